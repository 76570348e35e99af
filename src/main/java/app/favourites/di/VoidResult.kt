/*
 * Declares an empty class with no members, state or behaviour.
 */
package app.favourites.di

class VoidResult

/*
 * Declares an empty module class with no members or dependencies.
 */
package app.booking.di

class PlaceholderModule

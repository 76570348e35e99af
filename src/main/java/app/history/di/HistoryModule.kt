/*
 * Declares an empty class with no members or behaviour.
 */
package app.history.di

class HistoryModule

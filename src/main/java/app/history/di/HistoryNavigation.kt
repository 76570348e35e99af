/*
 * Declares an empty interface that requires nothing of its implementers.
 */
package app.history.di

interface HistoryNavigation

/*
 * Holds whether the history toolbar should be shown.
 */
package app.history.toolbar

data class HistoryToolbarEvent(val isVisible: Boolean)

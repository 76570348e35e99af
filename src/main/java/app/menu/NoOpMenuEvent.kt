/*
 * Menu event with no data, posted when the account sheet is tapped.
 */
package app.menu

object NoOpMenuEvent : MenuEvent()

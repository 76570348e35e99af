/*
 * Provides one shared SideMenuState instance with no members of its own.
 */
package app.menu

object SideMenuDefaultState : SideMenuState()

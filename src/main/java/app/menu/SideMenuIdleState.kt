/*
 * Declares a memberless singleton which, unlike SideMenuDefaultState, does not extend
 * SideMenuState.
 */
package app.menu

object SideMenuIdleState

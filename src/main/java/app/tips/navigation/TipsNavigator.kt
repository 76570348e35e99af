/*
 * Makes the tips navigator an EventHandler, taking that interface's contract unchanged.
 */
package app.tips.navigation

import app.navigation3.EventHandler

interface TipsNavigator : EventHandler

/*
 * Holds a navigator and a logger as public read-only properties, with no behaviour of its own.
 */
package app.navigation.holder

import app.logging.Logger
import app.navigation3.Navigator

class NavigatorHolder(
    val router: Navigator,
    val errorReporter: Logger
)

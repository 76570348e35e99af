/*
 * Takes a navigator and a logger as plain constructor parameters. It keeps neither as a property
 * and has no body.
 */
package app.navigation.empty

import app.logging.Logger
import app.navigation3.Navigator

class EmptyNavigator(
    navigator: Navigator,
    logger: Logger
)

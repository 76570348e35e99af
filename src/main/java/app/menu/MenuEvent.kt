package app.menu

/**
 * Open base type for events posted to menu observers through goToMenuEvents.
 */
open class MenuEvent

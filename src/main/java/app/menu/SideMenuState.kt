package app.menu

/**
 * A state of the side menu that the menu's screen acts on, sent as a menu event.
 */
open class SideMenuState : MenuEvent()

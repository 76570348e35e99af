package app.di.flow

/** The module that the flow navigator factories take; it holds no state. */
class NavigationModule {
}

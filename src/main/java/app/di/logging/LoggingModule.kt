package app.di.logging

/** The module that the logger factories take; it holds no state. */
class LoggingModule {
}

package app.history.placeholder

/** The history component's module for the support call; it holds no state. */
class LocationModule

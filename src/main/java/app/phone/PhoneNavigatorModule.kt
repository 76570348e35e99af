package app.phone

/** The history component's module for the support call; it holds no state. */
class PhoneNavigatorModule

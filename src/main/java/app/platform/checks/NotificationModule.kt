package app.platform.checks

/** The module that the notification and device-token factories take; it holds no state. */
class NotificationModule {
}

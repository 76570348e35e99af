package app.di.notify

class NotifyPlaceholder {
}

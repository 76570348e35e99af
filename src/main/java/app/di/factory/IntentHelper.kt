package app.di.factory

class IntentHelper {
}

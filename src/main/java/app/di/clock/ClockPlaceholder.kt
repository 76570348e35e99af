package app.di.clock

class ClockPlaceholder {
}

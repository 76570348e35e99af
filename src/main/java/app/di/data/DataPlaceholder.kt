package app.di.data

class DataPlaceholder {
}

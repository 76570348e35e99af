package app.di.data2

/** The module that the in-memory cache factories take; it holds no state. */
class CacheModule {
}

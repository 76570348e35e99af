package app.favourites.di

/**
 * Marker type with no members; anything implementing it counts as a favourites route.
 */
interface FavouriteRoute

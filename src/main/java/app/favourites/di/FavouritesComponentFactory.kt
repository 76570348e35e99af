/*
 * Wires a new favourites-flow component for FavouritesActivity on every call, filling its builder
 * with new modules, the application and the app component.
 */
package app.favourites.di

import app.di.flow.WalletHolder
import app.di.geo.GeoPlaceholder
import app.di.route.RoutePlaceholder
import app.network.di.AppHeaders
import com.belronex.passengerapp.PassengerAppApplication
import com.belronex.passengerapp.presentation.favourites.presentation.FavouritesActivity

/** The favourites flow's component for this activity, built from the app's component. */
fun FavouritesActivity.getFavouritesComponent() = FavouritesComponentImpl(FavouritesComponentImpl.Builder().also {
    it.favouritesModule = VoidResult()
    it.application = application as PassengerAppApplication
    // Must follow the application assignment just above, because it reads the application back
    // from the builder.
    it.appComponent = it.application.appComponent
    it.appModule = WalletHolder()
    it.activity = this
    it.favouritesDataProvider = GeoPlaceholder()
    it.favouritesFlowModule = AppHeaders()
    it.favouritesRepositoryProvider = RoutePlaceholder()
})

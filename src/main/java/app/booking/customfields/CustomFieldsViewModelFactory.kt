/*
 * Builds the custom-fields view model for the ViewModelProvider, passing the injected fetch use
 * case, validator, tracker and saver plus two callbacks. One callback runs the offer list's book
 * action on offerViewModel, and the other closes the dialog through placeBookingCoordinator. Any
 * other requested class makes create throw.
 */
package app.booking.customfields

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.analytics.tracking.EventTracker
import app.booking.offer.OfferViewModel
import presentation.offer.customfields.CustomFieldsViewModel
import app.customfields.save.CustomFieldsSaver
import app.navigation3.ScreenView
import c.a.c.s.d.businesscustomfields.FetchLegacyBusinessCustomFieldsUseCase
import app.validation.list.ListValidator
import com.belronex.passengerapp.PassengerAppApplication

@Suppress("UNCHECKED_CAST")
class CustomFieldsViewModelFactory(
    private val application: PassengerAppApplication,
    private val fetchBusinessCustomFieldsUseCase: FetchLegacyBusinessCustomFieldsUseCase,
    private val customFieldsValidator: ListValidator,
    private val saveCustomFieldsUseCase: CustomFieldsSaver,
    private val placeBookingCoordinator: ScreenView,
    private val trackAnalyticsEventUseCase: EventTracker,
    private val offerViewModel: OfferViewModel
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The match uses exact Class equality, so a subclass or any other type reaches the
        // throwing branch. Only CustomFieldsViewModel gets to the unchecked cast to T.
        return when (modelClass) {
            CustomFieldsViewModel::class.java -> {
                // Both lambdas read the factory's fields when they are invoked, not when the view
                // model is built.
                CustomFieldsViewModel(
                    application,
                    fetchBusinessCustomFieldsUseCase,
                    customFieldsValidator,
                    trackAnalyticsEventUseCase,
                    saveCustomFieldsUseCase,
                    { offerViewModel.onOfferListBookClicked() },
                    { placeBookingCoordinator.dismissDialog() }
                )
            }
            else -> throw IllegalArgumentException("Unknown ViewModel class $modelClass")
        } as T
    }
}

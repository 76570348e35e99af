/*
 * Holds the pickup screen's LiveData and turns its user actions into coroutines on viewModelScope.
 * Screen changes and refresh start a load whose ending throwable goes to
 * PickupAccountErrorHandler. Choosing pickup or a favourite launches a helper class that reads
 * this view model's use cases and callbacks. Because each action launches its own coroutine,
 * repeated taps can run at the same time.
 */
package app.pickup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.events2.PickupViewed
import app.analytics.tracking.EventTracker
import app.booking.address3.BookingAddressUpdater
import app.domain.account.DomainAccount
import app.domain.account.DomainUserAccount
import app.domain.account2.FetchUserAccountUseCase
import app.domain.account3.AccountSwitchUseCase
import app.presentation.base.MainViewModel
import app.resources.Event
import app.util.getFormattedString
import app.util.getString
import app.util.launchTrackEvent
import com.belronex.core.domain.model.favourites.DomainFavourite
import com.belronex.core.presentation.AddressFieldType
import com.belronex.core.presentation.ScreenType
import com.belronex.passengerapp.PassengerAppApplication
import com.belronex.starminicabsApp.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PickupViewModel(
  application: PassengerAppApplication,
  val userAccountUseCase: FetchUserAccountUseCase,
  val accountToSwitchToUseCase: AccountSwitchUseCase,
  val updateBookingAddressUseCase: BookingAddressUpdater,
  val onCompleted: (suspend () -> Unit)?,
  val onAddressFieldSelected: (suspend (AddressFieldType) -> Unit)?,
  val trackAnalyticsEventUseCase: EventTracker,
) :
  MainViewModel(application) {
  public final var userAccount: DomainUserAccount? = null
  public final var primaryAccount: DomainAccount? = null
  public final var state: MutableLiveData<PickupSwitchAccountViewModel> = MutableLiveData()
  public final var title: MutableLiveData<String> = MutableLiveData()
  public final var destinationLabel: MutableLiveData<String> = MutableLiveData()
  public final var result: MutableLiveData<Event<PickupEmptyState>> = MutableLiveData()

  init {
    // Sets the default button text when the view model is built, so the label is not empty before
    // any load finishes.
    this.destinationLabel.value = getString(R.string.pickup_screen_button_enterDestination)
  }

  /**
   * Each screen change starts a new load in viewModelScope; a load that fails shows the empty
   * state. Neither argument is read here.
   */
  override fun onScreenChanged(type: ScreenType?, b: Boolean?) {
    // invokeOnCompletion also receives a CancellationException when viewModelScope is cleared, so
    // that cause reaches the handler too; a normal finish passes null, which let skips.
    viewModelScope.launch(
      Dispatchers.Main,
      block = { fetchPickupInfo() }
    ).invokeOnCompletion { it?.let(PickupAccountErrorHandler(this)) }
  }

  /**
   * A null name gives null rather than a formatted label; a name such as "Sam" is put into the
   * string resource's placeholder.
   */
  public fun formatDestinationLabel(name: String?): String? =
    if (name != null) getFormattedString(R.string.pickup_screen_label_nameEnterDestination, name) else null

  override fun resume() {
    launchTrackEvent(this.trackAnalyticsEventUseCase, PickupViewed)
  }

  /**
   * Calls onScreenChanged with no arguments, using the defaults inherited from the base
   * declaration, because the override can't declare its own.
   */
  override fun refresh() = onScreenChanged()

  fun onPickupSelected() = viewModelScope.launch { PickupSelectedCoroutine(this@PickupViewModel).invoke() }

  fun onFavouriteSelected(favourite: DomainFavourite) =
    viewModelScope.launch { HandleFavouriteSelectedCoroutine(this@PickupViewModel, favourite).invoke() }
}

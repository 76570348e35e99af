/*
 * The contract the confirmation screen relies on. It adds ride actions, screen lifecycle calls and
 * bindable texts and icon to the address-list, about and main-screen roles. Text fields are
 * exposed as MutableLiveData of out String?. Two Event-wrapped streams carry the cancel question
 * (NavigationTarget) and the cancelled notice (DismissTarget).
 */
package app.booking.confirmation

import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import app.about.navigation.AboutNavigation
import app.about.navigation.AboutVersionListener
import app.booking.model.DomainBooking
import app.domain.result.Resource
import app.presentation.base.ActionState
import app.presentation.base.AddressListModel
import app.presentation.base.DismissTarget
import app.presentation.base.MainScreen
import app.presentation.base.NavigationTarget
import app.resources.Event

interface ConfirmationViewModel : AddressListModel, AboutVersionListener, AboutNavigation,
    MainScreen {
    fun clearErrors()
    fun hideProgress()
    fun navigateBack()
    fun onBackground()
    fun onCancelled()
    fun onClosed()
    fun onConfirm()
    fun onDeny()
    fun onRetry()
    override fun refresh()
    /**
     * Suspends until the booking is fetched and wraps the outcome in a Resource.
     */
    suspend fun loadRideInfo(): Resource<DomainBooking>
    val buttonText: MutableLiveData<out String?>
    fun getDialogEvents(): MutableLiveData<Event<NavigationTarget>>
    val errorMessages: MutableLiveData<ActionState<String>>
    val icon: MutableLiveData<Drawable>
    fun getNavigationEvents(): MutableLiveData<Event<DismissTarget>>
    val primaryText: MutableLiveData<out String?>
    val secondaryText: MutableLiveData<out String?>
    val subtitle: MutableLiveData<out String?>
    val title: MutableLiveData<out String?>
}

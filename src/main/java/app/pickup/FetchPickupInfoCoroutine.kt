/*
 * Loads the user's account and the account to switch to in parallel, then fills the pickup screen.
 * Both calls start with async on Dispatchers.Default before either is awaited, and a failed result
 * leaves the existing userAccount or primaryAccount untouched.
 */
package app.pickup

import androidx.lifecycle.viewModelScope
import app.analytics.events2.SwitchAccountPickupViewed
import app.domain.result.Resource
import app.util.getString
import app.util.launchTrackEvent
import app.util.safeLet
import com.belronex.starminicabsApp.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal suspend fun PickupViewModel.fetchPickupInfo() {
    val userAccountResult =
        viewModelScope.async(Dispatchers.Default) { userAccountUseCase.fetchAccount() }
    val primaryAccountResult =
        viewModelScope.async(Dispatchers.Default) { accountToSwitchToUseCase.switchAccount() }

    when (val result = userAccountResult.await()) {
        is Resource.Success -> userAccount = result.data
        else -> Unit
    }

    when (val result = primaryAccountResult.await()) {
        is Resource.Success -> primaryAccount = result.data
        else -> Unit
    }

    // The block ends in postValue, which returns Unit, so the fallbacks after ?: run only when
    // safeLet yields null; they post the formatted first-name label as title, or the anonymous
    // prompt when that label is null.
    safeLet(
        userAccount?.account,
        primaryAccount,
        PickupAccountCombiner(this)
    )?.let { data ->
        launchTrackEvent(trackAnalyticsEventUseCase, SwitchAccountPickupViewed)
        formatDestinationLabel(userAccount?.user?.firstName)?.let(destinationLabel::postValue)
        state.postValue(data)
    } ?: formatDestinationLabel(userAccount?.user?.firstName)?.let(title::postValue)
    ?: title.postValue(getString(R.string.pickup_screen_label_anonymousEnterDestination))
}

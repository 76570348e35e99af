package app.navigation3

import app.booking.model.DomainFleet
import app.domain.model.ParcelableDomain
import app.domain.result.Resource
import app.domain.result.Result
import com.belronex.core.presentation.AddressFieldType
import com.belronex.core.presentation.ScreenType
import org.threeten.bp.ZonedDateTime

interface ScreenView : EventHandler {
    suspend fun loadMore()

    fun clearFields()

    fun scrollToTop()

    fun refresh()

    suspend fun onStart()
    suspend fun onResume()
    suspend fun onPause()
    fun onStop()

    fun finish()

    fun getResourceState(): Result?

    suspend fun showAddressField(type: AddressFieldType)
    suspend fun showScreen(screenType: ScreenType)

    suspend fun showError()
    suspend fun showLoading()
    suspend fun showWelcome()
    fun showDetails(freshFleet: DomainFleet)
    fun showEmpty()
    fun hideEmpty()

    fun showRetry()

    fun showProgress()
    fun hideProgress()

    fun showTitle()
    fun hideTitle()

    fun showMessage(title: String, message: String)

    fun dismissDialog()

    fun hideKeyboard()

    fun showItem(item: ParcelableDomain.CreateFavourite)

    suspend fun showDate(date: ZonedDateTime): Resource<ZonedDateTime>
    suspend fun pickDateRange(start: ZonedDateTime, end: ZonedDateTime): Resource<ZonedDateTime>
}

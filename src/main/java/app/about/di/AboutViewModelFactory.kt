/*
 * Builds AboutViewModel for a ViewModelProvider, passing on the application, analytics tracker,
 * privacy policy URL source and label use case it was given, and turning the URL opener into a
 * function reference.
 */
package app.about.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.about.presentation.AboutViewModel
import app.analytics.tracking.EventTracker
import app.navigation3.UrlOpener
import app.privacy.policy.PrivacyPolicyUrlSource
import app.usecase.accountlabel.AccountLabelUseCase
import com.belronex.passengerapp.PassengerAppApplication

internal class AboutViewModelFactory(
    private val application: PassengerAppApplication,
    private val urlOpener: UrlOpener,
    private val trackAnalyticsEventUseCase: EventTracker,
    private val getPrivacyPolicyUrlUseCase: PrivacyPolicyUrlSource,
    private val getApplicationDisplayInfoUseCase: AccountLabelUseCase
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        when (modelClass) {
            // Matching is by exact class equality, so a subclass or any other class reaches the
            // else branch and throws; the result is then cast to T unchecked.
            AboutViewModel::class.java -> AboutViewModel(
                application,
                trackAnalyticsEventUseCase,
                urlOpener::openUrl,
                getPrivacyPolicyUrlUseCase,
                getApplicationDisplayInfoUseCase
            )
            else -> throw IllegalArgumentException("Unknown ViewModel class")
        } as T
}

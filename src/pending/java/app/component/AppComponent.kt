package app.component

import app.activity.ActivityProvider
import app.analytics.Tracker
import app.currency.AmountFormatter
import app.data.configuration.ConfigurationRepository
import app.domain.firstinstall.FirstInstallPromptRepository
import app.domain.location.LocationRepository
import app.domain.notification2.NotificationSender
import app.domain.onboarding.EmailOnboardingStore
import app.domain.paymentmethod.PaymentMethodSource
import app.domain.preferences.PreferencesStore
import app.domain.ride.RideRepository
import app.domain.session.SessionRepository
import app.domain.user2.UserRepository
import app.usecase.clearusercache.ClearUserCache
import app.usecase.device.UpdateDeviceUseCase
import app.analytics.tracking.EventTracker
import app.usecase.installation.InstallationIdUseCase
import app.onboarding.completion2.StepCompletionUseCase
import app.usecase.state.BooleanStateUseCase
import app.booking.store.RatingSubmitter
import app.data.source.ServiceSource
import usersettings.repository.UserSettingsRepository
import app.analytics.startup.TrackingStarter
import app.domain.trip.TripRepository
import app.format.DateFormatter
import app.format.IntegerFormatter
import app.format.PriceFormatter
import app.format.StringFormatter
import app.logging.Logger
import app.navigation3.DatePickerSource
import app.navigation3.UrlOpener
import app.navigation.business.BusinessNavigator
import app.navigation.empty.EmptyNavigator
import app.navigation.holder.NavigatorHolder
import app.navigation.launcher.LauncherFlowCoordinator
import app.login.coordinator.LoginCoordinator
import app.login.coordinator.SupportNavigator
import app.navigation.root.RootNavigator
import app.navigation.state.NavigatorState
import okhttp3.Interceptor

/**
 * Exposes the app-wide objects that other components look up by getter.
 */
interface AppComponent {

    fun getLoginCoordinator(): LoginCoordinator

    fun getLauncherFlowCoordinator(): LauncherFlowCoordinator

    fun getDateFormatter(): DateFormatter

    fun getStringFormatter(): StringFormatter

    fun getClearUserCache(): ClearUserCache

    fun getInstallationIdUseCase(): InstallationIdUseCase

    fun getOnboardingShownState(): BooleanStateUseCase

    fun getLogger(): Logger

    fun getDatePickerSource(): DatePickerSource

    fun getNavigatorState(): NavigatorState

    fun getRatingSubmitter(): RatingSubmitter

    /**
     * A second Logger next to getLogger, so the getter name picks the instance.
     */
    fun getRemoteLogger(): Logger

    fun getRootNavigator(): RootNavigator

    fun getUserSettingsRepository(): UserSettingsRepository

    fun getRideRepository(): RideRepository

    fun getConfigurationRepository(): ConfigurationRepository

    fun getIntegerFormatter(): IntegerFormatter

    fun getStepCompletionUseCase(): StepCompletionUseCase

    fun getSupportNavigator(): SupportNavigator

    /**
     * Several getters return DateFormatter; each name picks a differently configured instance.
     */
    fun getTimeFormatter(): DateFormatter

    fun getEmailOnboardingStore(): EmailOnboardingStore

    fun getLocationPromptShownState(): BooleanStateUseCase

    fun getEventTracker(): EventTracker

    fun getTracker(): Tracker

    fun getDateTimeFormatter(): DateFormatter

    fun getTripRepository(): TripRepository

    fun getActivityProvider(): ActivityProvider

    /**
     * Each prompt-shown state is its own BooleanStateUseCase, told apart only by getter.
     */
    fun getNotificationPromptShownState(): BooleanStateUseCase

    fun getShortDateFormatter(): DateFormatter

    fun getUserRepository(): UserRepository

    fun getLongDateFormatter(): DateFormatter

    fun getPreferencesStore(): PreferencesStore

    fun getPaymentMethodSource(): PaymentMethodSource

    fun getTutorialShownState(): BooleanStateUseCase

    fun getFirstInstallPromptRepository(): FirstInstallPromptRepository

    fun getUpdateDeviceUseCase(): UpdateDeviceUseCase

    fun getBusinessNavigator(): BusinessNavigator

    fun getDayFormatter(): DateFormatter

    /**
     * Price and short price both return PriceFormatter, chosen by getter name.
     */
    fun getPriceFormatter(): PriceFormatter

    fun getNavigatorHolder(): NavigatorHolder

    fun getAmountFormatter(): AmountFormatter

    /**
     * Separate Tracker from getTracker, chosen by getter name.
     */
    fun getScreenTracker(): Tracker

    fun getShortPriceFormatter(): PriceFormatter

    fun getLocationRepository(): LocationRepository

    /**
     * Kept apart from getRideRepository though both return RideRepository.
     */
    fun getActiveRideRepository(): RideRepository

    fun getTrackingStarter(): TrackingStarter

    fun getServiceSource(): ServiceSource

    fun getSessionRepository(): SessionRepository

    fun getEmptyNavigator(): EmptyNavigator

    fun getUrlOpener(): UrlOpener

    fun getHttpClient(): Interceptor

    fun getNotificationSender(): NotificationSender

    /**
     * Second TrackingStarter next to getTrackingStarter, chosen by getter name.
     */
    fun getBackgroundTrackingStarter(): TrackingStarter
}

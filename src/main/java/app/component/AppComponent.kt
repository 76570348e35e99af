package app.component

import app.activity.ActivityProvider
import app.analytics.Tracker
import app.currency.AmountFormatter
import app.data.configuration.ConfigurationRepository
import app.domain.firstinstall.FirstInstallPromptRepository
import app.domain.location.LocationRepository
import app.location.LocationStore
import app.domain.notification2.NotificationSender
import app.domain.onboarding.EmailOnboardingStore
import app.domain.paymentmethod.PaymentMethodSource
import app.domain.preferences.PreferencesStore
import app.domain.ride.RideRepository
import app.domain.session.SessionRepository
import app.domain.user2.UserRepository
import app.usecase.clearusercache.ClearUserCache
import app.usecase.login.LoginUseCase
import c.a.c.s.d.switchaccount.SwitchAccountUseCase
import app.usecase.device.UpdateDeviceUseCase
import app.analytics.tracking.EventTracker
import app.usecase.installation.InstallationIdUseCase
import app.onboarding.completion2.StepCompletionUseCase
import app.booking.store.RatingSubmitter
import app.data.source.ServiceSource
import app.data.source.PlacesSource
import app.data.source.ProfileSource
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
import app.domain.favourite.FavouriteRepository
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

    val loginCoordinator: LoginCoordinator

    val launcherFlowCoordinator: LauncherFlowCoordinator

    val dateFormatter: DateFormatter

    val stringFormatter: StringFormatter

    val clearUserCache: ClearUserCache

    /** Signs in another account next to the stored ones (the side menu's add-account entries). */
    val loginUseCase: LoginUseCase

    /** Switches to another stored account (the side menu's account switch). */
    val switchAccountUseCase: SwitchAccountUseCase

    val installationIdUseCase: InstallationIdUseCase

    val logger: Logger

    val datePickerSource: DatePickerSource

    val navigatorState: NavigatorState

    val ratingSubmitter: RatingSubmitter

    /**
     * A second Logger next to getLogger, so the getter name picks the instance.
     */
    val remoteLogger: Logger

    val rootNavigator: RootNavigator

    val userSettingsRepository: UserSettingsRepository

    val rideRepository: RideRepository

    val configurationRepository: ConfigurationRepository

    val integerFormatter: IntegerFormatter

    val stepCompletionUseCase: StepCompletionUseCase

    /** The names step of onboarding; [stepCompletionUseCase] is its email step. */
    val namesStepCompletionUseCase: StepCompletionUseCase

    val supportNavigator: SupportNavigator

    /**
     * Several getters return DateFormatter; each name picks a differently configured instance.
     */
    val timeFormatter: DateFormatter

    val emailOnboardingStore: EmailOnboardingStore

    val eventTracker: EventTracker

    /** Sends an event with the deep link that opened the current activity, when there is one. */
    fun resourceEventTracker(): EventTracker

    val tracker: Tracker

    val dateTimeFormatter: DateFormatter

    val tripRepository: TripRepository

    val activityProvider: ActivityProvider

    val shortDateFormatter: DateFormatter

    val userRepository: UserRepository

    val longDateFormatter: DateFormatter

    val preferencesStore: PreferencesStore

    /** The signed-in account's own preference file, next to the app-wide one. */
    val userPreferencesRepository: PreferencesStore

    val paymentMethodSource: PaymentMethodSource

    val firstInstallPromptRepository: FirstInstallPromptRepository

    val updateDeviceUseCase: UpdateDeviceUseCase

    val businessNavigator: BusinessNavigator

    val dayFormatter: DateFormatter

    /**
     * Price and short price both return PriceFormatter, chosen by getter name.
     */
    val priceFormatter: PriceFormatter

    val navigatorHolder: NavigatorHolder

    val amountFormatter: AmountFormatter

    /**
     * Separate Tracker from getTracker, chosen by getter name.
     */
    val screenTracker: Tracker

    val shortPriceFormatter: PriceFormatter

    val locationRepository: LocationRepository

    /**
     * Kept apart from getRideRepository though both return RideRepository.
     */
    val activeRideRepository: RideRepository

    val trackingStarter: TrackingStarter

    val serviceSource: ServiceSource

    val sessionRepository: SessionRepository

    val emptyNavigator: EmptyNavigator

    val urlOpener: UrlOpener

    val authInterceptor: Interceptor

    val notificationSender: NotificationSender

    /**
     * Second TrackingStarter next to getTrackingStarter, chosen by getter name.
     */
    val backgroundTrackingStarter: TrackingStarter

    /** Primes the device's last known position once the app has started. */
    fun locationStore(): LocationStore

    /** The signed-in account, and every account of the user (the booking screen's pickup card). */
    val profileSource: ProfileSource

    val placesSource: PlacesSource

    /** The signed-in user's favourite places (the favourites list and flow). */
    val favouriteRepository: FavouriteRepository
}

package app.di.flow;

import app.domain.repository.currentbooking.CurrentBookingRepository;
import app.usecase.device.UpdateDeviceUseCase;
import app.domain.flag.SuspendValueSource;
import app.domain.usecase.login.IsLoggedInUseCase;
import app.onboarding.completion.IsOnboardingCompleteUseCase;
import app.navigation.booking.BookingFlowNavigator;
import app.navigation.launcher.LauncherFlowCoordinatorImpl;
import app.navigation.login.LoginFlowNavigator;
import app.navigation.onboarding.OnboardingFlowNavigator;
import app.navigation.elnovia.ElnoViaFlowNavigator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the launcher coordinator from login and onboarding checks, device update, four flow
 * navigators and the current booking repository, all resolved on every get().
 */
public final class LauncherFlowCoordinatorFactory implements Factory<LauncherFlowCoordinatorImpl> {
    public final NavigationModule module;
    /**
     * Typed as a generic SuspendValueSource<Boolean>, so any boolean source bound under this key
     * is accepted; only the field name ties it to business login.
     */
    public final Provider<SuspendValueSource<Boolean>> isBusinessLoginEnabledUseCaseProvider;
    public final Provider<IsLoggedInUseCase> isLoggedInUseCaseProvider;
    public final Provider<IsOnboardingCompleteUseCase> isOnboardingCompleteUseCaseProvider;
    public final Provider<UpdateDeviceUseCase> updateDeviceUseCaseProvider;
    public final Provider<LoginFlowNavigator> loginFlowNavigatorProvider;
    public final Provider<BookingFlowNavigator> bookingFlowNavigatorProvider;
    public final Provider<OnboardingFlowNavigator> onboardingFlowNavigatorProvider;
    public final Provider<ElnoViaFlowNavigator> elnoViaFlowNavigatorProvider;
    public final Provider<CurrentBookingRepository> currentBookingRepositoryProvider;

    public LauncherFlowCoordinatorFactory(NavigationModule module,
            Provider<SuspendValueSource<Boolean>> isBusinessLoginEnabledUseCaseProvider,
            Provider<IsLoggedInUseCase> isLoggedInUseCaseProvider,
            Provider<IsOnboardingCompleteUseCase> isOnboardingCompleteUseCaseProvider,
            Provider<UpdateDeviceUseCase> updateDeviceUseCaseProvider,
            Provider<LoginFlowNavigator> loginFlowNavigatorProvider,
            Provider<BookingFlowNavigator> bookingFlowNavigatorProvider,
            Provider<OnboardingFlowNavigator> onboardingFlowNavigatorProvider,
            Provider<ElnoViaFlowNavigator> elnoViaFlowNavigatorProvider,
            Provider<CurrentBookingRepository> currentBookingRepositoryProvider) {
        this.module = module;
        this.isBusinessLoginEnabledUseCaseProvider = isBusinessLoginEnabledUseCaseProvider;
        this.isLoggedInUseCaseProvider = isLoggedInUseCaseProvider;
        this.isOnboardingCompleteUseCaseProvider = isOnboardingCompleteUseCaseProvider;
        this.updateDeviceUseCaseProvider = updateDeviceUseCaseProvider;
        this.loginFlowNavigatorProvider = loginFlowNavigatorProvider;
        this.bookingFlowNavigatorProvider = bookingFlowNavigatorProvider;
        this.onboardingFlowNavigatorProvider = onboardingFlowNavigatorProvider;
        this.elnoViaFlowNavigatorProvider = elnoViaFlowNavigatorProvider;
        this.currentBookingRepositoryProvider = currentBookingRepositoryProvider;
    }

    /**
     * Providers are resolved in field order, which differs from the constructor's argument order
     * below.
     */
    @Override
    public LauncherFlowCoordinatorImpl get() {
        SuspendValueSource<Boolean> isBusinessLoginEnabledUseCase = isBusinessLoginEnabledUseCaseProvider.get();
        IsLoggedInUseCase isLoggedInUseCase = isLoggedInUseCaseProvider.get();
        IsOnboardingCompleteUseCase isOnboardingCompleteUseCase = isOnboardingCompleteUseCaseProvider.get();
        UpdateDeviceUseCase updateDeviceUseCase = updateDeviceUseCaseProvider.get();
        LoginFlowNavigator loginFlowNavigator = loginFlowNavigatorProvider.get();
        BookingFlowNavigator bookingFlowNavigator = bookingFlowNavigatorProvider.get();
        OnboardingFlowNavigator onboardingFlowNavigator = onboardingFlowNavigatorProvider.get();
        ElnoViaFlowNavigator elnoViaFlowNavigator = elnoViaFlowNavigatorProvider.get();
        CurrentBookingRepository currentBookingRepository = currentBookingRepositoryProvider.get();
        // Arguments are reordered for the constructor: the business-login source comes seventh,
        // after the four navigators, not first as it is fetched. Keep this order in step with the
        // constructor, since a reorder of same-typed arguments would still compile.
        LauncherFlowCoordinatorImpl coordinator = new LauncherFlowCoordinatorImpl(isLoggedInUseCase,
                isOnboardingCompleteUseCase, loginFlowNavigator, bookingFlowNavigator, onboardingFlowNavigator,
                elnoViaFlowNavigator, isBusinessLoginEnabledUseCase, updateDeviceUseCase,
                currentBookingRepository);
        // Dagger's non-null check on the finished coordinator.
        Preconditions.checkNotNull(coordinator, "Cannot return null from a non-@Nullable @Provides method");
        return coordinator;
    }
}

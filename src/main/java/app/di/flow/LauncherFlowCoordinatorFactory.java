/*
 * Assembles the launcher coordinator, a LauncherFlowCoordinatorImpl returned as the
 * LauncherFlowCoordinator interface, from nine dependencies: a Boolean value source, token and
 * onboarding use cases, a device update use case, four navigators of the types the sibling
 * factories in this package build, and the current trip repository. get() resolves every provider
 * once, in field order, then hands the values to the constructor in a different order. Because
 * nothing is stored, each get() resolves all nine providers again, and unscoped ones build new
 * objects each time.
 */
package app.di.flow;

import app.domain.trip.TripRepository;
import app.usecase.device.UpdateDeviceUseCase;
import app.domain.flag.SuspendValueSource;
import app.domain.tokens.TokenRefreshFactory;
import app.onboarding.completion.IsOnboardingCompleteUseCase;
import app.navigation.params.ParamsNavigator;
import app.navigation.launcher.LauncherFlowCoordinatorImpl;
import app.login.coordinator.SupportNavigator;
import app.navigation.holder.NavigatorHolder;
import app.navigation.root.RootNavigator;
import app.navigation.launcher.LauncherFlowCoordinator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LauncherFlowCoordinatorFactory implements Factory<LauncherFlowCoordinator> {
    public final NavigationModule module;
    /**
     * Typed SuspendValueSource<Boolean>; this factory only passes the value through to the
     * coordinator and never reads it.
     */
    public final Provider<SuspendValueSource<Boolean>> isBusinessLoginEnabledUseCaseProvider;
    public final Provider<TokenRefreshFactory> isLoggedInUseCaseProvider;
    public final Provider<IsOnboardingCompleteUseCase> isOnboardingCompleteUseCaseProvider;
    public final Provider<UpdateDeviceUseCase> updateDeviceUseCaseProvider;
    public final Provider<SupportNavigator> loginFlowNavigatorProvider;
    public final Provider<ParamsNavigator> bookingFlowNavigatorProvider;
    public final Provider<NavigatorHolder> onboardingFlowNavigatorProvider;
    public final Provider<RootNavigator> elnoViaFlowNavigatorProvider;
    public final Provider<TripRepository> currentBookingRepositoryProvider;

    public LauncherFlowCoordinatorFactory(NavigationModule module,
            Provider<SuspendValueSource<Boolean>> isBusinessLoginEnabledUseCaseProvider,
            Provider<TokenRefreshFactory> isLoggedInUseCaseProvider,
            Provider<IsOnboardingCompleteUseCase> isOnboardingCompleteUseCaseProvider,
            Provider<UpdateDeviceUseCase> updateDeviceUseCaseProvider,
            Provider<SupportNavigator> loginFlowNavigatorProvider,
            Provider<ParamsNavigator> bookingFlowNavigatorProvider,
            Provider<NavigatorHolder> onboardingFlowNavigatorProvider,
            Provider<RootNavigator> elnoViaFlowNavigatorProvider,
            Provider<TripRepository> currentBookingRepositoryProvider) {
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

    @Override
    public LauncherFlowCoordinator get() {
        // Providers are resolved in declaration order; if one throws, the later ones are not asked
        // and no coordinator is built.
        SuspendValueSource<Boolean> isBusinessLoginEnabledUseCase = isBusinessLoginEnabledUseCaseProvider.get();
        TokenRefreshFactory isLoggedInUseCase = isLoggedInUseCaseProvider.get();
        IsOnboardingCompleteUseCase isOnboardingCompleteUseCase = isOnboardingCompleteUseCaseProvider.get();
        UpdateDeviceUseCase updateDeviceUseCase = updateDeviceUseCaseProvider.get();
        SupportNavigator loginFlowNavigator = loginFlowNavigatorProvider.get();
        ParamsNavigator bookingFlowNavigator = bookingFlowNavigatorProvider.get();
        NavigatorHolder onboardingFlowNavigator = onboardingFlowNavigatorProvider.get();
        RootNavigator elnoViaFlowNavigator = elnoViaFlowNavigatorProvider.get();
        // This is the TripRepository binding; if it comes from BookingInformationCacheFactory
        // unscoped, this coordinator gets its own in-memory source rather than the one handed to
        // BookingRepositoryImpl.
        TripRepository currentBookingRepository = currentBookingRepositoryProvider.get();
        // Constructor order differs from field order: isLoggedInUseCase goes first and
        // isBusinessLoginEnabledUseCase seventh, after elnoViaFlowNavigator. Every argument has a
        // distinct type, so a misordered call fails to compile rather than silently mixing
        // dependencies.
        LauncherFlowCoordinatorImpl coordinator = new LauncherFlowCoordinatorImpl(isLoggedInUseCase,
                isOnboardingCompleteUseCase, loginFlowNavigator, bookingFlowNavigator, onboardingFlowNavigator,
                elnoViaFlowNavigator, isBusinessLoginEnabledUseCase, updateDeviceUseCase,
                currentBookingRepository);
        Preconditions.checkNotNull(coordinator, "Cannot return null from a non-@Nullable @Provides method");
        return coordinator;
    }
}

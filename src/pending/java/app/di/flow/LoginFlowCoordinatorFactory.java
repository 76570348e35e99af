package app.di.flow;

import app.navigation.launcher.LauncherFlowCoordinator;
import app.navigation.login.LoginFlowCoordinator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds LoginFlowCoordinator, depending on the launcher coordinator through its interface type.
 */
public final class LoginFlowCoordinatorFactory implements Factory<LoginFlowCoordinator> {
    public final NavigationModule module;
    public final Provider<LauncherFlowCoordinator> launcherFlowCoordinatorProvider;

    public LoginFlowCoordinatorFactory(NavigationModule module,
            Provider<LauncherFlowCoordinator> launcherFlowCoordinatorProvider) {
        this.module = module;
        this.launcherFlowCoordinatorProvider = launcherFlowCoordinatorProvider;
    }

    @Override
    public LoginFlowCoordinator get() {
        // Taken as the LauncherFlowCoordinator interface, so any binding of that interface is used
        // here.
        LauncherFlowCoordinator launcherFlowCoordinator = launcherFlowCoordinatorProvider.get();
        // The login coordinator gets the launcher coordinator wrapped in a callback object.
        LoginFlowCoordinator coordinator =
                new LoginFlowCoordinator(new LauncherFlowCoordinatorCallback(launcherFlowCoordinator));
        // A null coordinator fails here rather than being injected.
        Preconditions.checkNotNull(coordinator, "Cannot return null from a non-@Nullable @Provides method");
        return coordinator;
    }
}

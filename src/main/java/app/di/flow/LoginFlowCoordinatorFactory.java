/*
 * Builds a LoginCoordinator that depends on the launcher coordinator: get() first resolves a
 * LauncherFlowCoordinator, then constructs LoginCoordinatorImpl around it. Login therefore cannot
 * be built without the whole launcher dependency graph, and if the launcher binding is unscoped,
 * each get() here rebuilds that graph too.
 */
package app.di.flow;

import app.navigation.launcher.LauncherFlowCoordinator;
import app.login.coordinator.LoginCoordinator;
import app.login.coordinator.LoginCoordinatorImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginFlowCoordinatorFactory implements Factory<LoginCoordinator> {
    public final NavigationModule module;
    public final Provider<LauncherFlowCoordinator> launcherFlowCoordinatorProvider;

    public LoginFlowCoordinatorFactory(NavigationModule module,
            Provider<LauncherFlowCoordinator> launcherFlowCoordinatorProvider) {
        this.module = module;
        this.launcherFlowCoordinatorProvider = launcherFlowCoordinatorProvider;
    }

    @Override
    public LoginCoordinator get() {
        // Resolved before construction, so a failure anywhere in the launcher graph surfaces here
        // before any login object exists.
        LauncherFlowCoordinator launcherFlowCoordinator = launcherFlowCoordinatorProvider.get();
        // The login coordinator gets the launcher coordinator wrapped in a callback object.
        LoginCoordinator coordinator =
                new LoginCoordinatorImpl(new StartNavigationReference(launcherFlowCoordinator));
        Preconditions.checkNotNull(coordinator, "Cannot return null from a non-@Nullable @Provides method");
        return coordinator;
    }
}

/*
 * Dagger factory for the use case that fetches the user profile. get() resolves a UserRepository,
 * the type UserProfileRepositoryProvider produces, and an analytics Tracker. It then passes both
 * to the static method, which constructs FetchUserProfileUseCaseImpl and checks it for null.
 */
package app.di.clock;

import app.analytics.Tracker;
import app.domain.profile.fetch.FetchUserProfileUseCase;
import app.domain.profile.fetch.FetchUserProfileUseCaseImpl;
import app.domain.user2.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserProfileUseCaseProvider implements Factory<FetchUserProfileUseCase> {
    public final ClockPlaceholder module;
    /**
     * Its type matches what AnalyticsRepositoryProvider produces, a SnowplowTracker exposed as
     * Tracker.
     */
    public final Provider<Tracker> analyticsRepositoryProvider;
    public final Provider<UserRepository> userProfileRepositoryProvider;

    /**
     * The constructor takes the repository before the tracker, and the static method and the
     * use-case constructor follow the same order.
     */
    public UserProfileUseCaseProvider(ClockPlaceholder clockPlaceholder, Provider<UserRepository> userProfileRepositoryProvider, Provider<Tracker> analyticsRepositoryProvider) {
        this.module = clockPlaceholder;
        this.userProfileRepositoryProvider = userProfileRepositoryProvider;
        this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    }

    public static FetchUserProfileUseCase provideUserProfileUseCase(ClockPlaceholder clockPlaceholder, UserRepository userRepository, Tracker tracker) {
        FetchUserProfileUseCaseImpl useCase = new FetchUserProfileUseCaseImpl(userRepository, tracker);
        Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
        return useCase;
    }

    @Override
    public FetchUserProfileUseCase get() {
        // Each call resolves the repository again, so the use case shares a repository with other
        // consumers only if the repository binding itself hands out a shared instance.
        return provideUserProfileUseCase(this.module, this.userProfileRepositoryProvider.get(), this.analyticsRepositoryProvider.get());
    }
}

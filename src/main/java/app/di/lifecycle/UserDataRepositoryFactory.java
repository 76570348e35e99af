/*
 * Builds the ClearUserCache use case, as a ClearUserCacheUseCaseImpl, from eight dependencies.
 * These are the user profile and settings sources, TripRepository, LocationRepository,
 * ProfileSource, SessionRepository, RideRepository and an analytics Tracker. get() reads all eight
 * providers in field order, then hands them to the static provideUserDataRepository, which checks
 * the module and each value for null before constructing. Field names such as
 * currentFareRepository hold a LocationRepository, so go by each declared type when wiring. The
 * constructor call reorders the values again.
 */
package app.di.lifecycle;

import app.analytics.Tracker;
import user.datasource.UserDataSource;
import app.usersettings.datasource.UserSettingsDataSource;
import app.data.source.ProfileSource;
import app.domain.trip.TripRepository;
import app.domain.ride.RideRepository;
import app.domain.location.LocationRepository;
import app.domain.session.SessionRepository;
import app.usecase.clearusercache.ClearUserCache;
import app.usecase.clearusercache.ClearUserCacheUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class UserDataRepositoryFactory implements Factory<ClearUserCache> {

    public final LifecycleHolder module;
    public final Provider<UserDataSource> userProfileDataSourceProvider;
    public final Provider<UserSettingsDataSource> userSettingsDataSourceProvider;
    /**
     * Holds the TripRepository, which is third among the fields but passed first to the use case's
     * constructor.
     */
    public final Provider<TripRepository> currentBookingRepositoryProvider;
    /**
     * Holds the LocationRepository, which is passed third to the use case's constructor.
     */
    public final Provider<LocationRepository> currentFareRepositoryProvider;
    /**
     * Holds the ProfileSource, which is passed second to the use case's constructor.
     */
    public final Provider<ProfileSource> currentAccountRepositoryProvider;
    public final Provider<SessionRepository> currentFleetsRepositoryProvider;
    public final Provider<RideRepository> currentCustomFieldsRepositoryProvider;
    public final Provider<Tracker> analyticsDataSourceProvider;

    public UserDataRepositoryFactory(LifecycleHolder module, Provider<UserDataSource> userProfileDataSourceProvider, Provider<UserSettingsDataSource> userSettingsDataSourceProvider, Provider<TripRepository> currentBookingRepositoryProvider, Provider<LocationRepository> currentFareRepositoryProvider, Provider<ProfileSource> currentAccountRepositoryProvider, Provider<SessionRepository> currentFleetsRepositoryProvider, Provider<RideRepository> currentCustomFieldsRepositoryProvider, Provider<Tracker> analyticsDataSourceProvider) {
        this.module = module;
        this.userProfileDataSourceProvider = userProfileDataSourceProvider;
        this.userSettingsDataSourceProvider = userSettingsDataSourceProvider;
        this.currentBookingRepositoryProvider = currentBookingRepositoryProvider;
        this.currentFareRepositoryProvider = currentFareRepositoryProvider;
        this.currentAccountRepositoryProvider = currentAccountRepositoryProvider;
        this.currentFleetsRepositoryProvider = currentFleetsRepositoryProvider;
        this.currentCustomFieldsRepositoryProvider = currentCustomFieldsRepositoryProvider;
        this.analyticsDataSourceProvider = analyticsDataSourceProvider;
    }

    /**
     * Checks follow the parameter order exactly, and the tracker is checked last, in the branch
     * condition. For example, with only currentFleetsRepository and analyticsDataSource null, the
     * exception names currentFleetsRepository, because it is checked sixth and the tracker eighth.
     */
    public static ClearUserCache provideUserDataRepository(LifecycleHolder lifecycle, UserDataSource userProfileDataSource, UserSettingsDataSource userSettingsDataSource, TripRepository currentBookingRepository, LocationRepository currentFareRepository, ProfileSource currentAccountRepository, SessionRepository currentFleetsRepository, RideRepository currentCustomFieldsRepository, Tracker analyticsDataSource) {

        lifecycle.getClass();
        if (userProfileDataSource == null) {
            Intrinsics.checkNotNullParameter(userProfileDataSource, "userProfileDataSource");
            throw null;
        }
        if (userSettingsDataSource == null) {
            Intrinsics.checkNotNullParameter(userSettingsDataSource, "userSettingsDataSource");
            throw null;
        }
        if (currentBookingRepository == null) {
            Intrinsics.checkNotNullParameter(currentBookingRepository, "currentBookingRepository");
            throw null;
        }
        if (currentFareRepository == null) {
            Intrinsics.checkNotNullParameter(currentFareRepository, "currentFareRepository");
            throw null;
        }
        if (currentAccountRepository == null) {
            Intrinsics.checkNotNullParameter(currentAccountRepository, "currentAccountRepository");
            throw null;
        }
        if (currentFleetsRepository == null) {
            Intrinsics.checkNotNullParameter(currentFleetsRepository, "currentFleetsRepository");
            throw null;
        }
        if (currentCustomFieldsRepository == null) {
            Intrinsics.checkNotNullParameter(currentCustomFieldsRepository, "currentCustomFieldsRepository");
            throw null;
        }
        if (analyticsDataSource != null) {
            // ClearUserCacheUseCaseImpl receives the values in a different order from this
            // method's parameters: trip, profile, location, ride, session, tracker, user profile
            // source, then user settings source. Keep that mapping when adding or moving a
            // dependency.
            ClearUserCacheUseCaseImpl clearUserCache = new ClearUserCacheUseCaseImpl(currentBookingRepository, currentAccountRepository, currentFareRepository, currentCustomFieldsRepository, currentFleetsRepository, analyticsDataSource, userProfileDataSource, userSettingsDataSource);
            Preconditions.checkNotNull(clearUserCache, "Cannot return null from a non-@Nullable @Provides method");
            return clearUserCache;
        }
        Intrinsics.checkNotNullParameter(analyticsDataSource, "analyticsDataSource");
        throw null;
    }

    @Override
    public ClearUserCache get() {

        LifecycleHolder lifecycle = module;
        // All eight providers are read in field order before any null check, so each provider runs
        // even when an earlier one returned null.
        UserDataSource userProfileDataSource = userProfileDataSourceProvider.get();
        UserSettingsDataSource userSettingsDataSource = userSettingsDataSourceProvider.get();
        TripRepository currentBookingRepository = currentBookingRepositoryProvider.get();
        LocationRepository currentFareRepository = currentFareRepositoryProvider.get();
        ProfileSource currentAccountRepository = currentAccountRepositoryProvider.get();
        SessionRepository currentFleetsRepository = currentFleetsRepositoryProvider.get();
        RideRepository currentCustomFieldsRepository = currentCustomFieldsRepositoryProvider.get();
        Tracker analyticsDataSource = analyticsDataSourceProvider.get();

        // Delegating keeps one code path, so direct callers of provideUserDataRepository get the
        // same checks and construction as get().
        return provideUserDataRepository(lifecycle, userProfileDataSource, userSettingsDataSource, currentBookingRepository, currentFareRepository, currentAccountRepository, currentFleetsRepository, currentCustomFieldsRepository, analyticsDataSource);
    }
}

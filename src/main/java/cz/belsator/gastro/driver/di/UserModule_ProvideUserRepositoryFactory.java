/*
 * Supplies UserRepository instances by resolving three providers, for the user session, the driver
 * API service and the Firebase database reference. It passes the results to
 * UserModule.provideUserRepository. These three dependencies are the same types that the session,
 * API-service and Firebase factories in this package produce. The static method null-checks the
 * repository before returning it.
 */
package cz.belsator.gastro.driver.di;

import com.google.firebase.database.DatabaseReference;

import cz.belsator.gastro.driver.common.network.DriverApiService;
import cz.belsator.gastro.driver.model.repository.UserRepository;
import cz.belsator.gastro.driver.utils.UserSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final UserModule module;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<DriverApiService> apiServiceProvider;

  private final Provider<DatabaseReference> firebaseReferenceProvider;

  public UserModule_ProvideUserRepositoryFactory(UserModule module,
      Provider<UserSession> userSessionProvider, Provider<DriverApiService> apiServiceProvider,
      Provider<DatabaseReference> firebaseReferenceProvider) {
    this.module = module;this.userSessionProvider = userSessionProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.firebaseReferenceProvider = firebaseReferenceProvider;
  }

  @Override
  public UserRepository get() {
    // Arguments are evaluated left to right, so the session, the API service and the Firebase
    // reference are resolved in that order. If an earlier provider throws, the later ones are
    // never asked.
    return provideUserRepository(module, userSessionProvider.get(), apiServiceProvider.get(), firebaseReferenceProvider.get());
  }

  public static UserModule_ProvideUserRepositoryFactory create(UserModule module,
      Provider<UserSession> userSessionProvider, Provider<DriverApiService> apiServiceProvider,
      Provider<DatabaseReference> firebaseReferenceProvider) {
    return new UserModule_ProvideUserRepositoryFactory(module, userSessionProvider, apiServiceProvider, firebaseReferenceProvider);
  }

  public static UserRepository provideUserRepository(UserModule instance, UserSession session,
      DriverApiService apiService, DatabaseReference firebaseDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserRepository(session, apiService, firebaseDatabase));
  }
}

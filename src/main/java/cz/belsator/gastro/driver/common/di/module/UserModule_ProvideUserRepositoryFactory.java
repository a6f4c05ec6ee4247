/*
 * Adapts UserModule's repository method to Dagger's Factory interface. It holds the module and
 * providers for the user session, the API service and the Firebase database reference. Each get()
 * draws one value from each provider and passes them through the static helper. The helper calls
 * the module, which constructs a UserRepository, and throws if the module returns null.
 */
package cz.belsator.gastro.driver.common.di.module;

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
    this.module = module;
    this.userSessionProvider = userSessionProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.firebaseReferenceProvider = firebaseReferenceProvider;
  }

  @Override
  public UserRepository get() {
    // This class keeps no instance itself, so every call constructs a new repository. The session
    // it receives is whatever userSessionProvider returns at that moment.
    return provideUserRepository(module, userSessionProvider.get(), apiServiceProvider.get(), firebaseReferenceProvider.get());
  }

  public static UserModule_ProvideUserRepositoryFactory create(UserModule module,
      Provider<UserSession> userSessionProvider, Provider<DriverApiService> apiServiceProvider,
      Provider<DatabaseReference> firebaseReferenceProvider) {
    return new UserModule_ProvideUserRepositoryFactory(module, userSessionProvider, apiServiceProvider, firebaseReferenceProvider);
  }

  public static UserRepository provideUserRepository(UserModule instance, UserSession userSession,
      DriverApiService driverApiService, DatabaseReference firebaseDatabaseReference) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserRepository(userSession, driverApiService, firebaseDatabaseReference));
  }
}

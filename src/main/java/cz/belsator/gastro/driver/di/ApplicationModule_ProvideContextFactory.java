/*
 * Dagger factory for the Context binding. get() takes the qualified context from its provider and
 * hands it to the module through the static helper, which refuses a null result.
 */
package cz.belsator.gastro.driver.di;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the application context that the module passes through.
 */
public final class ApplicationModule_ProvideContextFactory implements Factory<Context> {
  /**
   * The module whose provideContext runs on each get(); this class keeps no result of its own.
   */
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideContextFactory(ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module; this.contextProvider = contextProvider;
  }

  @Override
  public Context get() {
    // Every call goes through the module again, so any caching has to come from the component's
    // scoping, not from here.
    return provideContext(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideContextFactory create(ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideContextFactory(module, contextProvider);
  }

  public static Context provideContext(ApplicationModule instance, Context context) {
    // checkNotNullFromProvides throws if the module returns null, because the binding is not
    // marked @Nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(context));
  }
}

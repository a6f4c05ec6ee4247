/*
 * Dagger factory for the Branch binding. get() takes the SharedPreferences from its provider and
 * asks the module for the stored branch.
 */
package cz.belsator.gastro.driver.di;

import android.content.SharedPreferences;
import cz.belsator.gastro.driver.model.domain.Branch;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies the stored branch, or null when none is stored; null passes through.
 */
public final class BranchModule_ProvideBranchFactory implements Factory<Branch> {
  private final BranchModule module;

  /**
   * The preferences that the module wraps in a new Settings on each call.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public BranchModule_ProvideBranchFactory(BranchModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module; this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public Branch get() {
    // There is no caching, so every get() reads the stored branch again.
    return provideBranch(module, sharedPreferencesProvider.get());
  }

  public static BranchModule_ProvideBranchFactory create(BranchModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new BranchModule_ProvideBranchFactory(module, sharedPreferencesProvider);
  }

  public static Branch provideBranch(BranchModule instance, SharedPreferences sharedPreferences) {
    // This factory skips checkNotNullFromProvides, unlike the non-null factories, because the
    // module method is @Nullable.
    return instance.provideBranch(sharedPreferences);
  }
}

/*
 * Dagger factory for the ToolbarViewModel key string. provide delegates to KeyModule.provide, and
 * checkNotNullFromProvides throws if that returns null. create always returns one shared instance,
 * which the holder class builds lazily on first use.
 */
package cz.belsator.gastro.driver.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ToolbarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ToolbarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ToolbarViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ToolbarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ToolbarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Dagger factory for the KeyModule name string. create returns one shared instance held by a
 * holder class that loads on first use, and get or provide return the name after a not-null check.
 */
package cz.belsator.gastro.driver.route.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RouteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RouteViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RouteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RouteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

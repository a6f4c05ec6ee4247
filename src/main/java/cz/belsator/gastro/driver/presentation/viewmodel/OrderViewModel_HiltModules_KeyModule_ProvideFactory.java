/*
 * Dagger factory for the key string that OrderViewModel_HiltModules.KeyModule contributes. get()
 * and the static provide() both call that module method and reject a null result, and create()
 * returns one shared instance.
 */
package cz.belsator.gastro.driver.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws here if the provides method returns null, so a null key never enters the set.
    return Preconditions.checkNotNullFromProvides(OrderViewModel_HiltModules.KeyModule.provide());
  }

  // Holder-class idiom: the JVM creates INSTANCE on the first create() call, with no explicit
  // lock.
  private static final class InstanceHolder {
    private static final OrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

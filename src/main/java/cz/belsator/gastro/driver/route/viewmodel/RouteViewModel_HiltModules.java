/*
 * Registers RouteViewModel with Hilt's view model map. BindsModule enters the instance under its
 * fully qualified class name, and KeyModule adds the same name string to a set of keys.
 */
package cz.belsator.gastro.driver.route.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RouteViewModel_HiltModules {
  private RouteViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("cz.belsator.gastro.driver.route.viewmodel.RouteViewModel")
    public abstract ViewModel binds(RouteViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "cz.belsator.gastro.driver.route.viewmodel.RouteViewModel";
    }
  }
}

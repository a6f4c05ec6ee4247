/*
 * Registers ToolbarViewModel with Hilt's view model lookup. BindsModule puts the instance into a
 * ViewModel map under its fully qualified class name, and KeyModule adds that same name to a set
 * of strings. The two strings must stay identical so that a key from the set finds its map entry.
 */
package cz.belsator.gastro.driver.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ToolbarViewModel_HiltModules {
  private ToolbarViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("cz.belsator.gastro.driver.presentation.viewmodel.ToolbarViewModel")
    public abstract ViewModel binds(ToolbarViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "cz.belsator.gastro.driver.presentation.viewmodel.ToolbarViewModel";
    }
  }
}

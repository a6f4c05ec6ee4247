/*
 * Registers ArchiveViewModel with Hilt's view-model multibindings: one module binds the instance
 * into a map, the other adds its key to a set.
 */
package cz.belsator.gastro.driver.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings("ALL")
public final class ArchiveViewModel_HiltModules {
  private ArchiveViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the class's full name, and it must match the string KeyModule adds.
     */
    @Binds
    @IntoMap
    @StringKey("cz.belsator.gastro.driver.presentation.viewmodel.ArchiveViewModel")
    public abstract ViewModel binds(ArchiveViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "cz.belsator.gastro.driver.presentation.viewmodel.ArchiveViewModel";
    }
  }
}

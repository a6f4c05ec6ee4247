/*
 * Adapts ToolbarModule's header-binding method to Dagger's Factory interface. Each get() asks the
 * context provider for a context and has the module inflate a MainHeaderBinding from it. The
 * static helper throws if the module returns null.
 */
package cz.belsator.gastro.driver.common.di.module;

import android.content.Context;

import cz.belsator.gastro.driver.databinding.MainHeaderBinding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ToolbarModule_ProvideMainHeaderBindingFactory implements Factory<MainHeaderBinding> {
  private final ToolbarModule module;

  private final Provider<Context> contextProvider;

  public ToolbarModule_ProvideMainHeaderBindingFactory(ToolbarModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MainHeaderBinding get() {
    // Every call here inflates a fresh binding, since this class keeps no instance of its own.
    return provideMainHeaderBinding(module, contextProvider.get());
  }

  public static ToolbarModule_ProvideMainHeaderBindingFactory create(ToolbarModule module,
      Provider<Context> contextProvider) {
    return new ToolbarModule_ProvideMainHeaderBindingFactory(module, contextProvider);
  }

  public static MainHeaderBinding provideMainHeaderBinding(ToolbarModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainHeaderBinding(context));
  }
}

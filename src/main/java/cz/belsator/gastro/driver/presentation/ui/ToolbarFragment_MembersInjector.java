/*
 * Supplies a ToolbarFragment with a ToolbarViewModel and a MainHeaderBinding via Dagger. The
 * injector holds one Provider per field and asks each of them only when injectMembers runs; the
 * static setters do the actual field writes and can be called directly to set a single field.
 */
package cz.belsator.gastro.driver.presentation.ui;

import cz.belsator.gastro.driver.databinding.MainHeaderBinding;
import cz.belsator.gastro.driver.orders.viewmodel.ToolbarViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ToolbarFragment_MembersInjector implements MembersInjector<ToolbarFragment> {
  private final Provider<ToolbarViewModel> toolbarViewModelProvider;

  private final Provider<MainHeaderBinding> bindingProvider;

  public ToolbarFragment_MembersInjector(Provider<ToolbarViewModel> toolbarViewModelProvider,
      Provider<MainHeaderBinding> bindingProvider) {
    this.toolbarViewModelProvider = toolbarViewModelProvider;
    this.bindingProvider = bindingProvider;
  }

  public static MembersInjector<ToolbarFragment> create(
      Provider<ToolbarViewModel> toolbarViewModelProvider,
      Provider<MainHeaderBinding> bindingProvider) {
    return new ToolbarFragment_MembersInjector(toolbarViewModelProvider, bindingProvider);
  }

  /**
   * The view model is set before the binding, and each field receives exactly one get() result per
   * call.
   */
  @Override
  public void injectMembers(ToolbarFragment instance) {
    injectToolbarViewModel(instance, toolbarViewModelProvider.get());
    injectBinding(instance, bindingProvider.get());
  }

  public static void injectToolbarViewModel(ToolbarFragment instance,
      ToolbarViewModel toolbarViewModel) {
    instance.toolbarViewModel = toolbarViewModel;
  }

  public static void injectBinding(ToolbarFragment instance, MainHeaderBinding binding) {
    instance.binding = binding;
  }
}

/*
 * Fills a MapOrderDetailBottomSheet's binding and viewModel fields from two providers. The
 * constructor or create keeps the providers, and injectMembers takes one value from each and hands
 * it to the matching static setter. Other code can also call a setter alone to set a single field.
 */
package cz.belsator.gastro.driver.orders.ui;

import cz.belsator.gastro.driver.databinding.MapInfoViewBinding;
import cz.belsator.gastro.driver.orders.viewmodel.OrderViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapOrderDetailBottomSheet_MembersInjector
    implements MembersInjector<MapOrderDetailBottomSheet> {
  private final Provider<MapInfoViewBinding> bindingProvider;

  private final Provider<OrderViewModel> viewModelProvider;

  public MapOrderDetailBottomSheet_MembersInjector(
      Provider<MapInfoViewBinding> bindingProvider,
      Provider<OrderViewModel> viewModelProvider) {
    this.bindingProvider = bindingProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MapOrderDetailBottomSheet> create(
      Provider<MapInfoViewBinding> bindingProvider,
      Provider<OrderViewModel> viewModelProvider) {
    return new MapOrderDetailBottomSheet_MembersInjector(bindingProvider, viewModelProvider);
  }

  /**
   * Binding is assigned before the view model, and each provider is asked once per call, so
   * whether the sheet gets a fresh or a shared object depends on how each provider was bound.
   */
  @Override
  public void injectMembers(MapOrderDetailBottomSheet instance) {
    injectBinding(instance, bindingProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectBinding(
      MapOrderDetailBottomSheet instance, MapInfoViewBinding binding) {
    instance.binding = binding;
  }

  public static void injectViewModel(
      MapOrderDetailBottomSheet instance, OrderViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

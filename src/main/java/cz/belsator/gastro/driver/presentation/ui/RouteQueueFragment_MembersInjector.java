/*
 * Fills a RouteQueueFragment with three dependencies from Dagger Providers: an ItemTouchHelper, an
 * OrdersQueueAdapter and a RouteViewModel. The constructor and create only keep the providers.
 * injectMembers reads them in the declared order and passes each value to its static setter, which
 * assigns the matching package-visible field.
 */
package cz.belsator.gastro.driver.presentation.ui;

import androidx.recyclerview.widget.ItemTouchHelper;

import cz.belsator.gastro.driver.route.ui.adapter.OrdersQueueAdapter;
import cz.belsator.gastro.driver.route.viewmodel.RouteViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RouteQueueFragment_MembersInjector implements MembersInjector<RouteQueueFragment> {
  private final Provider<ItemTouchHelper> mItemTouchHelperProvider;

  private final Provider<OrdersQueueAdapter> mAdapterProvider;

  private final Provider<RouteViewModel> viewModelProvider;

  public RouteQueueFragment_MembersInjector(Provider<ItemTouchHelper> mItemTouchHelperProvider,
      Provider<OrdersQueueAdapter> mAdapterProvider,
      Provider<RouteViewModel> viewModelProvider) {
    this.mItemTouchHelperProvider = mItemTouchHelperProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RouteQueueFragment> create(
      Provider<ItemTouchHelper> mItemTouchHelperProvider,
      Provider<OrdersQueueAdapter> mAdapterProvider,
      Provider<RouteViewModel> viewModelProvider) {
    return new RouteQueueFragment_MembersInjector(mItemTouchHelperProvider, mAdapterProvider, viewModelProvider);
  }

  /**
   * The order is touch helper, adapter, view model. If the adapter provider throws, the fragment
   * is left with the new touch helper while its adapter and view model keep their previous values.
   */
  @Override
  public void injectMembers(RouteQueueFragment instance) {
    injectMItemTouchHelper(instance, mItemTouchHelperProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Assigns without any check, so calling it again simply overwrites the previous helper.
   */
  public static void injectMItemTouchHelper(RouteQueueFragment instance,
      ItemTouchHelper mItemTouchHelper) {
    instance.mItemTouchHelper = mItemTouchHelper;
  }

  public static void injectMAdapter(RouteQueueFragment instance, OrdersQueueAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectViewModel(RouteQueueFragment instance, RouteViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

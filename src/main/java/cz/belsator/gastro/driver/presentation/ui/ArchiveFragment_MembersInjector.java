/*
 * Fills the adapter and view-model fields of an ArchiveFragment for Dagger, taking each value from
 * a Provider kept since construction. injectMembers asks both providers in turn and hands the
 * results to the static setters, which can also be called alone to set one field.
 */
package cz.belsator.gastro.driver.presentation.ui;

import cz.belsator.gastro.driver.presentation.ui.adapter.OrdersFinishedAdapter;
import cz.belsator.gastro.driver.presentation.viewmodel.ArchiveViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArchiveFragment_MembersInjector implements MembersInjector<ArchiveFragment> {
  private final Provider<OrdersFinishedAdapter> mAdapterProvider;

  private final Provider<ArchiveViewModel> viewModelProvider;

  public ArchiveFragment_MembersInjector(Provider<OrdersFinishedAdapter> mAdapterProvider,
      Provider<ArchiveViewModel> viewModelProvider) {
    this.mAdapterProvider = mAdapterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ArchiveFragment> create(
      Provider<OrdersFinishedAdapter> mAdapterProvider,
      Provider<ArchiveViewModel> viewModelProvider) {
    return new ArchiveFragment_MembersInjector(mAdapterProvider, viewModelProvider);
  }

  /**
   * Reads the adapter provider before the view-model one, so if the second get throws, the
   * fragment keeps the new adapter but gets no view model.
   */
  @Override
  public void injectMembers(ArchiveFragment instance) {
    injectMAdapter(instance, mAdapterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectMAdapter(ArchiveFragment instance, OrdersFinishedAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectViewModel(ArchiveFragment instance, ArchiveViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

/*
 * Builds ArchiveViewModel instances for the Android ViewModelProvider, handing each one the
 * OrderRepository injected into this factory, so every view model it creates shares that
 * repository.
 */
package cz.belsator.gastro.driver.presentation.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import cz.belsator.gastro.driver.common.di.scope.FragmentScope;
import cz.belsator.gastro.driver.model.repository.OrderRepository;

import javax.inject.Inject;

@FragmentScope
public class ArchiveViewModelFactory implements ViewModelProvider.Factory {
    private final OrderRepository mOrderRepository;


    @Inject
    public ArchiveViewModelFactory(OrderRepository orderRepository) {
        mOrderRepository = orderRepository;
    }


    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom accepts ArchiveViewModel or any supertype of it, such as ViewModel
        // itself; any other requested class ends in IllegalArgumentException.
        if (modelClass.isAssignableFrom(ArchiveViewModel.class))  {
            //noinspection unchecked
            return (T) new ArchiveViewModel(mOrderRepository);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}

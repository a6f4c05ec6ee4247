/*
 * Builds OrderDetailViewModel with the injected database reference when ViewModelProvider asks for
 * it, and rejects any other requested class with an IllegalArgumentException.
 */
package cz.belsator.gastro.driver.order.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.database.DatabaseReference;

import cz.belsator.gastro.driver.common.di.scope.FragmentScope;

import javax.inject.Inject;

@FragmentScope
public class OrderDetailViewModelFactory implements ViewModelProvider.Factory {

    private final DatabaseReference mReference;

    @Inject
    public OrderDetailViewModelFactory(final DatabaseReference reference) {

        this.mReference = reference;

    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom accepts OrderDetailViewModel or any of its supertypes, ViewModel
        // included; the unchecked cast is what makes that return type fit, and a new instance is
        // built on every call.
        if (modelClass.isAssignableFrom(OrderDetailViewModel.class)) {
            return (T) new OrderDetailViewModel(mReference);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }

}

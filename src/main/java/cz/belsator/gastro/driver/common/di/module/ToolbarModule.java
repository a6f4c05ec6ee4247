/*
 * Builds the toolbar view model and the main header binding for a Dagger graph, both marked
 * ToolbarScope so one component of that scope reuses a single instance of each. The view model
 * lives in the given fragment's store, and its factory is assembled here from the injected
 * service, car repository, session and settings.
 */
package cz.belsator.gastro.driver.common.di.module;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import cz.belsator.gastro.driver.Settings;
import cz.belsator.gastro.driver.common.di.scope.ToolbarScope;
import cz.belsator.gastro.driver.common.network.DriverApiService;
import cz.belsator.gastro.driver.databinding.MainHeaderBinding;
import cz.belsator.gastro.driver.model.repository.CarRepository;
import cz.belsator.gastro.driver.orders.viewmodel.ToolbarViewModel;
import cz.belsator.gastro.driver.orders.viewmodel.ToolbarViewModelFactory;
import cz.belsator.gastro.driver.utils.UserSession;

import dagger.Provides;

@dagger.Module
public class ToolbarModule {
    private final Fragment mFragment;

    public ToolbarModule(Fragment fragment) {
        mFragment = fragment;
    }

    @ToolbarScope
    @Provides
    ToolbarViewModel provideToolbarViewModel(DriverApiService apiService, CarRepository carRepository, UserSession userSession, Settings settings) {
        ToolbarViewModelFactory factory = new ToolbarViewModelFactory(apiService, carRepository, userSession, settings);
        // A new factory is built on every provision, but it is used only when the fragment's store
        // lacks this model, so later calls return the stored one unchanged.
        return new ViewModelProvider(mFragment, factory).get(ToolbarViewModel.class);
    }

    @ToolbarScope
    @Provides
    MainHeaderBinding provideMainHeaderBinding(Context context) {
        return MainHeaderBinding.inflate(LayoutInflater.from(context));
    }
}

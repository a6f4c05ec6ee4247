/*
 * Declares a fragment-scoped Dagger component that injects ArchiveFragment. It gets its order
 * repository from a LicenceComponent and its view model and listener bindings from
 * FinishedOrderModule.
 */
package cz.belsator.gastro.driver.common.di.component;

import cz.belsator.gastro.driver.common.di.module.FinishedOrderModule;
import cz.belsator.gastro.driver.common.di.scope.FragmentScope;
import cz.belsator.gastro.driver.presentation.ui.ArchiveFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = LicenceComponent.class, modules = FinishedOrderModule.class)
public interface ArchiveComponent {

    void inject(ArchiveFragment archiveFragment);
}

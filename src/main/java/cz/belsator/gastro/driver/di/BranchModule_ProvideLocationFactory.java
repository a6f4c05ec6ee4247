/*
 * Dagger factory for the LatLng named branchLatLng. get() obtains a branch from its provider and
 * lets the module turn it into coordinates.
 */
package cz.belsator.gastro.driver.di;

import com.google.android.gms.maps.model.LatLng;
import cz.belsator.gastro.driver.model.domain.Branch;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies the branch position, or null without a branch; null passes through.
 */
public final class BranchModule_ProvideLocationFactory implements Factory<LatLng> {
  private final BranchModule module;

  private final Provider<Branch> branchProvider;

  public BranchModule_ProvideLocationFactory(BranchModule module, Provider<Branch> branchProvider) {
    this.module = module; this.branchProvider = branchProvider;
  }

  @Override
  public LatLng get() {
    // Each call fetches the branch again and recomputes the position, so a branch stored later
    // shows up on the next call.
    return provideLocation(module, branchProvider.get());
  }

  public static BranchModule_ProvideLocationFactory create(BranchModule module, Provider<Branch> branchProvider) {
    return new BranchModule_ProvideLocationFactory(module, branchProvider);
  }

  public static LatLng provideLocation(BranchModule instance, Branch branch) {
    // There is no null check, because provideLocation is @Nullable and returns null whenever the
    // branch or its location is absent.
    return instance.provideLocation(branch);
  }
}

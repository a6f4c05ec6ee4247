/*
 * Fetches the branch from the API and keeps the latest result in Settings, so later reads need no
 * network call. loadBranch must succeed once before getBranch can return that branch, and
 * clearBranch drops it again.
 */
package cz.belsator.gastro.driver.model.repository;

import cz.belsator.gastro.driver.Settings;
import cz.belsator.gastro.driver.common.network.DriverApiService;
import cz.belsator.gastro.driver.model.domain.Branch;

import io.reactivex.Single;

import javax.inject.Inject;

public class BranchRepository {

    private final DriverApiService mApiService;
    private final Settings mSettings;

    @Inject
    public BranchRepository(DriverApiService api, Settings settings) {
        mApiService = api;
        mSettings = settings;
    }

    public Single<Branch> loadBranch() {
        // Settings is updated only when the call succeeds, and again on every subscription that
        // succeeds.
        return mApiService.loadBranch()
                .map(response -> response.body().getObject())
                .doOnSuccess(mSettings::setBranch);
    }

    public Branch getBranch() {
        return mSettings.getBranch();
    }

    public void clearBranch() {
        mSettings.clearBranch();
    }
}

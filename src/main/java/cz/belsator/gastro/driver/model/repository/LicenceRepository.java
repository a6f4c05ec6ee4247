/*
 * Passes every call straight to LicenceStorage, giving the rest of the app one singleton entry
 * point for reading, saving and clearing the stored licence and for the company id.
 */
package cz.belsator.gastro.driver.model.repository;

import cz.belsator.gastro.driver.licence.LicenceStorage;
import cz.belsator.gastro.driver.model.domain.Licence;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LicenceRepository {

    private final LicenceStorage mLicenceStorage;

    @Inject
    public LicenceRepository(LicenceStorage licenceStorage) {
        mLicenceStorage = licenceStorage;
    }

    public String getCompanyId() {
        return mLicenceStorage.getCompanyId();
    }

    public void clear() {
        mLicenceStorage.clear();
    }

    public void saveLicence(Licence licence) {
        mLicenceStorage.saveLicence(licence);
    }

    /**
     * Returns the storage's Observable as it is, so its emissions and errors follow
     * LicenceStorage.
     */
    public Observable<Licence> getLicence() {
        return mLicenceStorage.getLicence();
    }
}

/*
 * Persists the current licence in SharedPreferences and republishes it to subscribers whenever the
 * stored JSON changes. saveLicence writes the whole licence as JSON and also writes several fields
 * under separate keys. The registered preference listener reacts only to the JSON key, re-reads it
 * and pushes the result into a BehaviorSubject. Because the constructor seeds that subject,
 * getLicence() subscribers receive the latest licence at once, or an empty Licence when nothing is
 * stored.
 */
package cz.belsator.gastro.driver.licence;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import cz.belsator.gastro.driver.model.domain.Licence;
import cz.belsator.gastro.driver.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LicenceStorage {

    private static final String KEY_LICENCE = "licence";
    private static final String KEY_LICENCE_LOGIN = "company_id";
    private static final String KEY_LICENCE_URL_API = "url_api";
    private static final String KEY_LICENCE_TYPE = "company_type";
    private static final String KEY_LICENCE_FIREBASE_TOKEN = "licence_firebase_token";

    private final BehaviorSubject<Licence> mLicenceObservable = BehaviorSubject.create();
    /**
     * Changes to the other keys are ignored here. saveLicence and clear both write the licence
     * key, which is how their changes reach subscribers.
     */
    private final SharedPreferences.OnSharedPreferenceChangeListener preferenceChangeListener = (sharedPreferences, key) -> {
        if (key.equals(KEY_LICENCE)) {
            mLicenceObservable.onNext(obtainLicence());
        }
    };
    private final SharedPreferences mPrefs;

    @Inject
    public LicenceStorage(SharedPreferences sharedPreferences) {
        mPrefs = sharedPreferences;
        mPrefs.registerOnSharedPreferenceChangeListener(preferenceChangeListener);
        // Seeding here gives the subject a value before any save happens.
        mLicenceObservable.onNext(obtainLicence());
    }

    public void saveLicence(Licence licence) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putString(KEY_LICENCE, Utils.createGson().toJson(licence));
        editor.putString(KEY_LICENCE_LOGIN, licence.getAppLogin());
        editor.putString(KEY_LICENCE_URL_API, licence.getApiUrl());
        editor.putString(KEY_LICENCE_TYPE, licence.getType());
        editor.putString(KEY_LICENCE_FIREBASE_TOKEN, licence.getFirebaseToken());
        editor.apply();
    }

    public String getCompanyId() {
        // This value is read from the separate company_id key that saveLicence writes, not parsed
        // from the JSON. It is an empty string when unset.
        return mPrefs.getString(KEY_LICENCE_LOGIN, "");
    }

    public String getFirebaseToken() {
        return mPrefs.getString(KEY_LICENCE_FIREBASE_TOKEN, "");
    }

    public String getLicenceApiUrl() {
        return mPrefs.getString(KEY_LICENCE_URL_API, "");
    }

    public void clear() {
        SharedPreferences.Editor editor = mPrefs.edit();
        // Writing an empty string instead of removing the key makes obtainLicence fall back to a
        // new empty Licence.
        editor.putString(KEY_LICENCE, "");
        editor.putString(KEY_LICENCE_LOGIN, "");
        editor.putString(KEY_LICENCE_URL_API, "");
        editor.putString(KEY_LICENCE_TYPE, "");
        editor.putString(KEY_LICENCE_FIREBASE_TOKEN, "");
        editor.apply();
    }

    public Observable<Licence> getLicence() {
        return mLicenceObservable;
    }

    private Licence obtainLicence() {
        final String licenceJson = mPrefs.getString(KEY_LICENCE, "");
        // Both null and empty JSON count as no stored licence.
        if (licenceJson != null && !licenceJson.equals("")) {
            final Gson gson = Utils.createGson();
            return gson.fromJson(licenceJson, Licence.class);
        }
        return new Licence();
    }

}

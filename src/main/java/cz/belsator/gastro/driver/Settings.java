/*
 * Stores session cookies, the selected branch as JSON, and the Firebase messaging token with a
 * flag for whether the server has it, all in one injected SharedPreferences. As a @Singleton, this
 * instance is shared by every injection site in the singleton component.
 */
package cz.belsator.gastro.driver;

import android.content.SharedPreferences;

import cz.belsator.gastro.driver.model.domain.Branch;
import cz.belsator.gastro.driver.utils.Utils;

import java.util.ArrayList;
import java.util.HashSet;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class Settings {
    public static final String KEY_COMPANY = "key_company";
    private static final String FIREBASE_TOKEN = "firebase_token";
    private static final String FIREBASE_TOKEN_SAVED = "firebase_token_saved";
    private static final String COOKIES = "089d3651-9d38-463d-a7e4-5d86ae2a77cd";

    private final SharedPreferences prefs;

    @Inject
    public Settings(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /**
     * Storing the cookies as a set drops duplicates and order. commit writes synchronously, so the
     * cookies are on disk before the method returns.
     */
    public void setCookies(ArrayList<String> cookies) {
        SharedPreferences.Editor edit = prefs.edit();
        HashSet<String> set = new HashSet<>();
        set.addAll(cookies);
        edit.putStringSet(COOKIES, set);
        edit.commit();
    }

    /**
     * Returns an empty list when nothing is stored; the order may differ from the order that was
     * saved.
     */
    public ArrayList<String> getCookies() {
        ArrayList<String> list = new ArrayList<>();
        list.addAll(prefs.getStringSet(COOKIES, new HashSet<>()));
        return list;
    }

    public void setBranch(Branch branch) {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString(KEY_COMPANY, Utils.createGson().toJson(branch));
        edit.apply();
    }

    public Branch getBranch() {
        return Utils.createGson().fromJson(prefs.getString(KEY_COMPANY, ""), Branch.class);
    }

    public void clearBranch() {
        SharedPreferences.Editor edit = prefs.edit();
        edit.remove(KEY_COMPANY);
        edit.apply();
    }

    /**
     * Saving a new token resets the saved flag to false, so isTokenSavedOnServer reports false
     * until the flag is set to true again.
     */
    public void saveFCMToken(String newToken) {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString(FIREBASE_TOKEN, newToken);
        edit.putBoolean(FIREBASE_TOKEN_SAVED, false);
        edit.apply();
    }

    public String getFirebaseToken() {
        return prefs.getString(FIREBASE_TOKEN, "");
    }

    public boolean isTokenSavedOnServer() {
        return prefs.getBoolean(FIREBASE_TOKEN_SAVED, false);
    }

    /**
     * Putting a null set removes the key, so getCookies afterwards returns an empty list.
     */
    public void clearCookies() {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putStringSet(COOKIES, null);
        edit.commit();
    }

}

/*
 * Licence record that Gson builds from the validateLicence response of MasterApiService. The
 * fields are private and have no setters, so after parsing the object can only be read through its
 * getters.
 */
package cz.belsator.gastro.driver.model.domain;

import com.google.gson.annotations.SerializedName;

/**
 * User licence
 */
public class Licence {

    @SerializedName("licence_name")
    private String mName;
    @SerializedName("licence_ic")
    private String mIc;
    @SerializedName("app_login")
    private String mAppLogin;
    @SerializedName("api_url")
    private String mApiUrl;
    /**
     * A primitive boolean, so a response without the key reads as inactive.
     */
    @SerializedName("active")
    private boolean mActive;
    @SerializedName("type")
    private String mType;
    @SerializedName("fbrd_token")
    private String mFirebaseToken;

    public Licence() {
    }
    
    public String getName() {
        return mName;
    }

    public String getIc() {
        return mIc;
    }

    public String getAppLogin() {
        return mAppLogin;
    }

    public String getApiUrl() {
        return mApiUrl;
    }

    public boolean getActive() {
        return mActive;
    }

    public String getType() {
        return mType;
    }

    public String getFirebaseToken() {
        return mFirebaseToken;
    }

    /**
     * Lists every field, the Firebase token included, for logging.
     */
    @Override
    public String toString() {
        return "Licence{" +
                "mName='" + mName + '\'' +
                ", mIc='" + mIc + '\'' +
                ", mAppLogin='" + mAppLogin + '\'' +
                ", mApiUrl='" + mApiUrl + '\'' +
                ", mActive=" + mActive +
                ", mType='" + mType + '\'' +
                ", mFirebaseToken='" + mFirebaseToken + '\'' +
                '}';
    }
}

/*
 * Gson target for the token string in the Firebase custom-token response.
 */
package cz.belsator.gastro.driver.model.domain;

import com.google.gson.annotations.SerializedName;

public class FirebaseToken {

    @SerializedName("token")
    private String mToken;

    public String getToken() {
        return mToken;
    }

}

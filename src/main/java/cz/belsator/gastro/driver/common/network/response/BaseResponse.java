/*
 * Gson maps the JSON success and msg keys onto private fields; a missing success stays false and a
 * missing msg stays null.
 */
package cz.belsator.gastro.driver.common.network.response;

import com.google.gson.annotations.SerializedName;

/**
 * Base object of all responses from API
 */
public class BaseResponse {

    @SerializedName("success")
    private boolean mSuccess;

    @SerializedName("msg")
    private String mMessage;

    public boolean isSuccess() {
        return mSuccess;
    }

    public String getMessage() {
        return mMessage;
    }
}

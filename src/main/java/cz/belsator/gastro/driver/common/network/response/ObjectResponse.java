package cz.belsator.gastro.driver.common.network.response;

import com.google.gson.annotations.SerializedName;

/**
 * Generic getter of object wrapped in main object from API
 * @param <T> type of data object
 */
public class ObjectResponse<T> extends BaseResponse {

    /**
     * Null when the reply has no data field or the field holds JSON null.
     */
    @SerializedName("data")
    private T mObject;

    public T getObject() {
        return mObject;
    }
}

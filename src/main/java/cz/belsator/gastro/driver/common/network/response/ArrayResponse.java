package cz.belsator.gastro.driver.common.network.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Generic getter of a list of data objects from API
 * @param <T> type of data object
 */
public class ArrayResponse<T> extends BaseResponse {

    /**
     * Null when the reply has no data field; getList does not replace it with an empty list.
     */
    @SerializedName("data")
    private List<T> mData;

    public List<T> getList() {
        return mData;
    }
}

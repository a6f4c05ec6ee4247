/*
 * Gson target for the Distance Matrix reply, mapping the top-level status string and the list of
 * rows. Both fields stay null when the JSON omits them.
 */
package cz.belsator.gastro.driver.googlemaps.network.response;

import com.google.gson.annotations.SerializedName;

import cz.belsator.gastro.driver.googlemaps.entity.DistanceMatrixRow;

import java.util.List;

public class GoogleMapsDistanceMatrixApiResponse {

    @SerializedName("status")
    private String status;

    @SerializedName("rows")
    private List<DistanceMatrixRow> rows;

    public String getStatus() {
        return status;
    }

    public List<DistanceMatrixRow> getRows() {
        return rows;
    }

}

/*
 * Lifecycle states of a drive order. Gson and Firebase match them by their lowercase names, and
 * DriveOrder.getDeliveryState matches them by the uppercase constant names. Each constant carries
 * two flags: NEW is the only start state, DELIVERED and UNDELIVERED are the only final ones, and
 * QUEUE and DELIVERING are neither.
 */
package cz.belsator.gastro.driver.model.domain;

import com.google.firebase.database.PropertyName;
import com.google.gson.annotations.SerializedName;

public enum DriveState {

    @PropertyName("new")
    @SerializedName("new")
    NEW(true, false),

    @PropertyName("queue")
    @SerializedName("queue")
    QUEUE(false, false),

    @PropertyName("delivering")
    @SerializedName("delivering")
    DELIVERING(false, false),

    @PropertyName("delivered")
    @SerializedName("delivered")
    DELIVERED(false, true),

    @PropertyName("undelivered")
    @SerializedName("undelivered")
    UNDELIVERED(false, true);


    /**
     * Starting state of an order.
     */
    private final boolean isStart;

    /**
     * Final state of an order.
     */
    private final boolean isFinal;

    DriveState(boolean isStart, boolean isFinal) {
        this.isFinal = isFinal;
        this.isStart = isStart;
    }

    public boolean isStart() {
        return isStart;
    }

    public boolean isFinal() {
        return isFinal;
    }
}

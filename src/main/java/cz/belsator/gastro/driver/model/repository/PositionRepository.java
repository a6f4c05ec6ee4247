/*
 * Remembers the last duration query, storing the duration, the time of the query and the order id
 * both in fields and in shared preferences. Each getter returns its field unless that field is 0,
 * and otherwise falls back to the stored preference. A new instance, whose fields start at 0,
 * therefore still sees the values saved earlier.
 */
package cz.belsator.gastro.driver.model.repository;

import android.content.SharedPreferences;

import cz.belsator.gastro.driver.googlemaps.entity.Position;

import java.util.Date;

import javax.inject.Inject;

public class PositionRepository {
    private final SharedPreferences sharedPreferences;

    private Position currentPosition;

    //cache of the last duration query, also persisted in preferences
    private int lastDuration;
    private long lastDurationQuery; //time of the last duration query in milliseconds
    private int lastDurationQueryOrderId;

    @Inject
    public PositionRepository(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public void saveDuration(int orderId, int duration) {
        lastDuration = duration;
        // Epoch milliseconds at the moment saveDuration runs.
        lastDurationQuery = new Date().getTime();
        lastDurationQueryOrderId = orderId;

        sharedPreferences
                .edit()
                .putInt("duration_to_customer", duration)
                .putLong("duration_query_time", lastDurationQuery)
                .putInt("duration_query_order_id", lastDurationQueryOrderId)
                .apply();
    }

    public long getLastDurationQueryTime() {
        // A 0 in the field means the value was not set in this instance, so the stored value is
        // read; with nothing stored, the result is 0 as well.
        if (lastDurationQuery != 0) return lastDurationQuery;
        else return sharedPreferences.getLong("duration_query_time", 0);
    }

    public int getLastDurationQueryOrderId() {
        if (lastDurationQueryOrderId != 0) return lastDurationQueryOrderId;
        else return sharedPreferences.getInt("duration_query_order_id", 0);
    }

    public int getLastDuration() {
        if (lastDuration != 0) return lastDuration;
        return sharedPreferences.getInt("duration_to_customer", 0);
    }

}

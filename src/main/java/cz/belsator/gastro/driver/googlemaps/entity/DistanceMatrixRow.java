package cz.belsator.gastro.driver.googlemaps.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One row of a distance-matrix reply: an element per destination.
 */
public class DistanceMatrixRow {

    @SerializedName("elements")
    private List<Element> elements;

    public List<Element> getElements() {
        return elements;
    }

    public static class Element {

        @SerializedName("duration")
        private Duration duration;

        public Duration getDuration() {
            return duration;
        }
    }

    /**
     * The travel time; its value is in seconds.
     */
    public static class Duration {

        @SerializedName("value")
        private int value;

        public int getValue() {
            return value;
        }
    }
}

/*
 * Driver profile from Firebase or Gson, holding name, active flag, token, car and position. The id
 * uses a different key per source: Firebase reads id and Gson reads driver_id. getInitials builds
 * on getName, so the initials follow the same name fallback.
 */
package cz.belsator.gastro.driver.model.domain;

import com.google.firebase.database.Exclude;
import com.google.firebase.database.PropertyName;
import com.google.gson.annotations.SerializedName;

public class Driver {
    @PropertyName("id")
    @SerializedName("driver_id")
    public int driverId;

    @PropertyName("name")
    @SerializedName("name")
    public String name;

    @PropertyName("first_name")
    @SerializedName("first_name")
    public String firstName;

    @PropertyName("last_name")
    @SerializedName("last_name")
    public String lastName;

    @PropertyName("active")
    @SerializedName("active")
    public boolean active;

    @PropertyName("token")
    @SerializedName("token")
    public String token;

    @PropertyName("car")
    @SerializedName("car")
    public Car mCar;

    @PropertyName("location")
    @SerializedName("location")
    public Position mPosition;

    // required default constructor for firebase
    public Driver() {
    }

    @Exclude
    public int getDriverId() {
        return driverId;
    }


    @Exclude
    public String getFirstName() {
        return firstName;
    }

    @Exclude
    public String getLastName() {
        return lastName;
    }

    /**
     * A null name falls back to first and last name joined by a space; an empty name is returned
     * as is, unlike Customer.getName.
     */
    @Exclude
    public String getName() {
        return name == null ? (getFirstName() + " " + getLastName()) : name;
    }

    @Exclude
    public boolean isActive() {
        return active;
    }

    public String getToken() {
        return token;
    }

    public void setCar(Car car) {
        this.mCar = car;
    }

    @Exclude
    public Car getCar() {
        return mCar;
    }

    @Exclude
    public Position getPosition() {
        return mPosition;
    }

    /**
     * Splits the name on single spaces and takes the first character of each non-empty part, so
     * "Ann Lee" gives "AL". If no part has a character, the result is "?".
     */
    public String getInitials() {
        String[] names = getName().split(" ");
        StringBuilder initials = new StringBuilder();
        for (String part : names) {
            if (part.length() > 0) {
                initials.append(part.charAt(0));
            }
        }
        String result = initials.toString();
        return result.equals("") ? "?" : result;
    }
}

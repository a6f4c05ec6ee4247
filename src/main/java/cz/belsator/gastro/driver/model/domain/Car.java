/*
 * Car id and name read by Firebase or Gson. Unlike the other models, its getters carry no
 * @Exclude, and carId is an int, so a missing id reads as 0.
 */
package cz.belsator.gastro.driver.model.domain;

import com.google.firebase.database.IgnoreExtraProperties;
import com.google.firebase.database.PropertyName;
import com.google.gson.annotations.SerializedName;

@IgnoreExtraProperties
public class Car {
    @PropertyName("car_id")
    @SerializedName("car_id")
    public int carId;

    @PropertyName("name")
    @SerializedName("name")
    public String name;

    // required default constructor for firebase
    public Car() {
    }

    public int getCarId() {
        return carId;
    }

    public String getName() {
        return name;
    }
}

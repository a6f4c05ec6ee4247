/*
 * Branch name, phone and location, filled by Firebase or Gson through the annotated public fields.
 * @IgnoreExtraProperties lets Firebase skip keys with no matching field, and the getters are
 * excluded so that only the fields are mapped.
 */
package cz.belsator.gastro.driver.model.domain;

import com.google.firebase.database.Exclude;
import com.google.firebase.database.IgnoreExtraProperties;
import com.google.firebase.database.PropertyName;
import com.google.gson.annotations.SerializedName;

@IgnoreExtraProperties
public class Branch {
    @PropertyName("name")
    @SerializedName("name")
    public String name;

    @PropertyName("phone")
    @SerializedName("phone")
    public String phone;

    @PropertyName("location")
    @SerializedName("location")
    public Location location;

    // required default constructor for firebase
    public Branch() {
    }

    @Exclude
    public String getName() {
        return name;
    }

    @Exclude
    public String getPhone() {
        return phone;
    }

    @Exclude
    public Location getLocation() {
        return location;
    }

    @Override
    public String toString() {
        // Debug text; the location part relies on Location's own toString.
        return "Branch{" +
                "name='" + name + '\'' +
                ", phone='" + phone + '\'' +
                ", location=" + location +
                '}';
    }
}

/*
 * Checks that domain classes parsed with the app's Gson keep equals and hashCode consistent, so
 * copies that equals treats as one collapse to a single HashSet element. It also checks that
 * Customer falls back to its first name in getName.
 */
package cz.belsator.gastro.driver.model.domain;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import cz.belsator.gastro.driver.utils.Utils;

import java.util.HashSet;
import java.util.List;

import org.junit.Test;

public class DomainObjectsTest {

    private static final Gson GSON = Utils.createGson();

    /** Copies that equals calls equal are one element of a set, whatever their other fields. */
    @Test
    public void equalCopiesHashAlike() {
        String order = "{\"drive_order_id\":101,\"code\":\"A0101\",\"customer\":{\"name\":\"Jan Dvořák\"}}";
        assertEquals(1, new HashSet<>(List.of(GSON.fromJson(order, DriveOrder.class), GSON.fromJson(order, DriveOrder.class))).size());
        // The two Ingredient copies differ only in rank, so rank takes no part in equality or
        // hashing.
        assertEquals(1, new HashSet<>(List.of(
                GSON.fromJson("{\"ingredient_id\":7,\"ingredient_group_id\":2,\"name\":\"Olivy\",\"rank\":1}", Ingredient.class),
                GSON.fromJson("{\"ingredient_id\":7,\"ingredient_group_id\":2,\"name\":\"Olivy\",\"rank\":3}", Ingredient.class))).size());
        // These PaymentType copies share type_id and differ only in name.
        assertEquals(1, new HashSet<>(List.of(
                GSON.fromJson("{\"type_id\":1,\"name\":\"Hotově\"}", PaymentType.class),
                GSON.fromJson("{\"type_id\":1,\"name\":\"Cash\"}", PaymentType.class))).size());
    }

    @Test
    public void aCustomerWithoutANameOrLastNameIsNamedByTheFirstName() {
        // An empty name and no last name at all make getName return first_name.
        assertEquals("Jan", GSON.fromJson("{\"name\":\"\",\"first_name\":\"Jan\"}", Customer.class).getName());
    }
}

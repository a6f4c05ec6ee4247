/*
 * Scope annotation kept at runtime; bindings marked with it are created once per
 * OrdersListComponent instance.
 */
package cz.belsator.gastro.driver.orders.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface OrdersListScope {
}

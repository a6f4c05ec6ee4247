package cz.belsator.gastro.driver.orders.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Dagger scope for orders components.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface OrdersScope {
}

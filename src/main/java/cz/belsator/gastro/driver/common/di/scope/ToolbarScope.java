/*
 * Runtime-retained javax.inject scope annotation; Dagger keeps one instance of each binding
 * carrying it per component that carries the same scope.
 */
package cz.belsator.gastro.driver.common.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ToolbarScope { }

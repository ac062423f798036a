/*
 * Scope annotation: a binding marked with it gets one instance per component, and MainComponent is
 * marked with it.
 */
package com.talnotix.speedometer.DI;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Documented
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}

/*
 * A JSR-330 qualifier, kept at runtime, that separates injected bindings of one type.
 */
package com.sc.lk.education.di.qualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Documented
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ApiServiceUrl {
}

/*
 * Runtime-retained scope annotation that ActivityComponent carries for its cached bindings.
 */
package com.jalvivan.diary.dragger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}

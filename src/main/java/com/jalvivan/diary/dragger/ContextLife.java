/*
 * Qualifier that tells context bindings apart by a string value, defaulting to Application, as
 * AppComponent uses for MyApplication.
 */
package com.jalvivan.diary.dragger;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ContextLife {
    String value() default "Application";
}

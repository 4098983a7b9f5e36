/*
 * Runtime-retained scope annotation with no members, the fragment counterpart of ActivityScope.
 */
package com.jalvivan.diary.dragger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {
}

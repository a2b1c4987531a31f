/*
 * Runtime scope annotation: a binding marked with it gets one instance per component of that
 * scope.
 */
package com.ixralio.common.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

    @Scope
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    public @interface ActivityScoped {

    }

/*
 * Runtime-retained qualifier annotation, used to tell one injected binding apart from others of
 * the same type.
 */
package com.ixralio.common.web.tuling;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Documented
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface DiTuLingApi {
}

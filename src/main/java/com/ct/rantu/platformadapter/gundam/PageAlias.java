/*
 * A runtime-visible class annotation giving a page's short statistics name. Both members default
 * to empty, so either one, or neither, may be set.
 */
package com.ct.rantu.platformadapter.gundam;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The short name a page is known by in page statistics; written as value or as name.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface PageAlias {
    String value() default "";

    String name() default "";
}

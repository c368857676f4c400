// Stands in for the zcx helper library's application settings annotation (com.zcx.helper.app.AppInit).
package com.zcx.helper.app;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Settings of an AppApplication subclass: folder name, scale of the 375-unit design, logging, crash log. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface AppInit {
    String name() default "app";

    float scale() default 1.0f;

    boolean log() default false;

    boolean crash() default false;
}

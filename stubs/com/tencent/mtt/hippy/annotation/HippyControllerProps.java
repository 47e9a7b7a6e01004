// Stand-in for the JS UI engine SDK (com.tencent.mtt.hippy.annotation.HippyControllerProps): marks a controller setter for a JS prop.
package com.tencent.mtt.hippy.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface HippyControllerProps {
    String NUMBER = "number";
    String BOOLEAN = "boolean";
    String STRING = "string";

    String name();
    String defaultType() default STRING;
    String defaultString() default "";
    double defaultNumber() default 0;
    boolean defaultBoolean() default false;
}

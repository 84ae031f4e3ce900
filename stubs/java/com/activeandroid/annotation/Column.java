// Stand-in for ActiveAndroid's column annotation (ActiveAndroid is not served): marks a Model
// field stored in a column (the field's name when no name is given).
package com.activeandroid.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Column {

    String name() default "";

    int length() default -1;

    boolean notNull() default false;

    boolean unique() default false;
}

// Stand-in for AutoBundle (com.yatatsu.autobundle), not served here: written from the project's calls only.
package com.yatatsu.autobundle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a field that the checked-in {@code <Class>AutoBundle} helper binds and packs. */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface AutoBundleField {
    boolean required() default true;
}

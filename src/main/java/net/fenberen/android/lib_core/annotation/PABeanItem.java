/*
 * Marker annotation for types, with no elements, recorded in class files but not kept for runtime
 * reflection.
 */
package net.fenberen.android.lib_core.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface PABeanItem {
}

/*
 * Marker annotation for constructors, with no elements and CLASS retention, so it is not visible
 * to reflection at runtime.
 */
package net.fenberen.android.lib_core.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.CONSTRUCTOR)
@Retention(RetentionPolicy.CLASS)
public @interface PABeanItemStructure {
}

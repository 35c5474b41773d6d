/*
 * Annotation that binds a method to a TabBar's tab-selection listener through ButterKnife's
 * listener binding. The ListenerClass metadata names the view type to bind, the setter that
 * installs the listener and the listener interface. Each Callback constant maps the annotated
 * method onto one method of that interface.
 */
package net.fenberen.android.musicfm.annotation;

import android.support.annotation.IdRes;
import android.view.View;

import butterknife.internal.ListenerClass;
import butterknife.internal.ListenerMethod;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
@ListenerClass(
        targetType = "net.fenberen.android.lib_core.widget.TabBar",
        setter = "setOnTabSelectedListener",
        type = "net.fenberen.android.lib_core.widget.TabBar.OnTabSelectedListener",
        callbacks = OnTabSelected.Callback.class)
public @interface OnTabSelected {

    /**
     * View ids of the TabBar views to bind, given as an array so one method can serve several
     * bars; the default is View.NO_ID.
     */
    @IdRes
    int[] value() default {View.NO_ID};

    /**
     * Chooses which listener method the annotated method handles; when omitted it receives
     * onTabSelected.
     */
    Callback callback() default Callback.TAB_SELECTED;

    enum Callback {
        /**
         * {@link TabBar.OnTabSelectedListener#onTabSelected(int, int)}
         */
        @ListenerMethod(
                name = "onTabSelected",
                parameters = {"int", "int"}
        )
        TAB_SELECTED,

        /**
         * {@link TabBar.OnTabSelectedListener#onTabUnselected(int)}
         */
        @ListenerMethod(
                name = "onTabUnselected",
                parameters = "int"
        )
        TAB_UNSELECTED,

        /**
         * {@link TabBar.OnTabSelectedListener#onTabReselected(int)}
         */
        @ListenerMethod(
                name = "onTabReselected",
                parameters = "int"
        )
        TAB_RESELECTED
    }
}

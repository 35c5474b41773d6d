// Stand-in for AutoBundle (com.yatatsu.autobundle), not served here: written from the project's calls only.
package com.yatatsu.autobundle;

import android.os.Bundle;

import java.lang.reflect.InvocationTargetException;

/**
 * Hands each call to the generated {@code <Class>AutoBundle} of the object's class, or of the
 * nearest superclass that has one. Classes without one are left alone.
 */
public final class AutoBundle {

    private AutoBundle() {
    }

    public static void bind(Object target, Bundle args) {
        dispatch("bind", target, args);
    }

    public static void pack(Object source, Bundle args) {
        dispatch("pack", source, args);
    }

    private static void dispatch(String method, Object object, Bundle args) {
        for (Class<?> c = object.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            Class<?> helper;
            try {
                helper = Class.forName(c.getName() + "AutoBundle", true, c.getClassLoader());
            } catch (ClassNotFoundException e) {
                continue;
            }
            try {
                helper.getMethod(method, c, Bundle.class).invoke(null, object, args);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
            return;
        }
    }
}

/*
 * Declares an empty public class with no fields or methods.
 */
package net.fenberen.android.lib_core.module.browser;

public class JSInterface {
}

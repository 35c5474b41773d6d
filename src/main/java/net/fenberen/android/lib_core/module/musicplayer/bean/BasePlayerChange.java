/*
 * Empty common supertype for the player change event classes.
 */
package net.fenberen.android.lib_core.module.musicplayer.bean;

public abstract class BasePlayerChange {
}

/*
 * Holds this app's C2D_MESSAGE permission name as a string constant.
 */
package net.fenberen.android.musicfm;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "net.fenberen.android.musicfm.permission.C2D_MESSAGE";
    }
}

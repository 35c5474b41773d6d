/*
 * Names the four database actions: insert, delete, update and select.
 */
package net.fenberen.android.musicfm.constant.ena;

public enum DBActionEna {
    INSERT,
    DELETE,
    UPDATE,
    SELECT
}

/*
 * Enumerates the failure kinds a music player can report, carried by the error event with a port
 * name.
 */
package net.fenberen.android.lib_core.module.musicplayer.ena;

public enum PlayerError {
    /**
     * 未执行Prepare而start时
     */
    START_WHEN_NOT_PREPARED,

    TIMED_OUT,

    /**
     * 未知异常
     */
    UNKNOWN,

    /**
     * 准备时异常
     */
    PREPARE_EXCEPTION,

    /**
     * 地址为空
     */
    URL_EMPTY,

    DATA_EXCEPTION
}

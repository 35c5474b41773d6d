/*
 * Contract for payloads that judge their own event validity, as RefreshEvent relies on.
 */
package net.fenberen.android.lib_core.module.event;

public interface IEventModel {

    /**
     * 判定事件是否有效
     *
     * @return 是否有效事件
     */
    boolean isValidEvent();
}

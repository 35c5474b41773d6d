/*
 * Base type accepted by EventManager's post methods; each subclass defines validity.
 */
package net.fenberen.android.lib_core.module.event.base;

/**
 * 发送事件基类
 */
public abstract class BaseEvent {

    public abstract boolean isValid();
}

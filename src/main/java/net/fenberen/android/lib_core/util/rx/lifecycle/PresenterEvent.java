package net.fenberen.android.lib_core.util.rx.lifecycle;

/**
 * Lifecycle events a BasePresenter emits, in the order they happen.
 */
public enum PresenterEvent {
    CREATE,
    VIEW_CREATED,
    ENTER_ANIMATION_END,
    START,
    RESUME,
    PAUSE,
    SAVE_INSTANCE_STATE,
    STOP,
    DESTROY_VIEW,
    DESTROY
}

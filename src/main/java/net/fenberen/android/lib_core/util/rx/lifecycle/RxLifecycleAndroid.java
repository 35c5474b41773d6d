/*
 * Turns a stream of PresenterEvent values into an RxLifecycle transformer: bindPresenter hands the
 * lifecycle observable and the PRESENTER_LIFECYCLE mapping to RxLifecycle.bind, which reads the
 * first event after subscribing, maps it to a closing event and ends the bound stream when that
 * event arrives.
 */
package net.fenberen.android.lib_core.util.rx.lifecycle;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.OutsideLifecycleException;
import com.trello.rxlifecycle2.RxLifecycle;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class RxLifecycleAndroid {

    /**
     * Ends a stream at the event that closes the stage it was bound in, e.g. bound after START it
     * ends at STOP, bound after VIEW_CREATED at DESTROY_VIEW.
     */
    private static final Function<PresenterEvent, PresenterEvent> PRESENTER_LIFECYCLE =
            new Function<PresenterEvent, PresenterEvent>() {
                @Override
                public PresenterEvent apply(PresenterEvent lastEvent) throws Exception {
                    // A stream bound after PAUSE ends at STOP, and one bound after
                    // SAVE_INSTANCE_STATE or STOP ends at DESTROY_VIEW, so a stream bound late in
                    // a stage still has a later event to close on.
                    switch (lastEvent) {
                        case CREATE:
                            return PresenterEvent.DESTROY;
                        case START:
                        case PAUSE:
                            return PresenterEvent.STOP;
                        case RESUME:
                            return PresenterEvent.PAUSE;
                        case VIEW_CREATED:
                        case ENTER_ANIMATION_END:
                        case SAVE_INSTANCE_STATE:
                        case STOP:
                            return PresenterEvent.DESTROY_VIEW;
                        case DESTROY_VIEW:
                            return PresenterEvent.DESTROY;
                        // Only DESTROY reaches this branch, so binding after the presenter is gone
                        // fails with OutsideLifecycleException instead of waiting for an event
                        // that cannot come.
                        default:
                            throw new OutsideLifecycleException("Cannot bind to Presenter lifecycle after it is destroyed.");
                    }
                }
            };

    @NonNull
    @CheckResult
    public static <T> LifecycleTransformer<T> bindPresenter(@NonNull Observable<PresenterEvent> lifecycle) {
        // The result does nothing until it is applied with compose; the mapping is done afresh for
        // each subscription.
        return RxLifecycle.bind(lifecycle, PRESENTER_LIFECYCLE);
    }
}

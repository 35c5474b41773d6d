/*
 * Supplies transformers that call showLoadingView on the main thread when a stream is subscribed,
 * built on the RxDoOnHelper transformers. Callers pass these to compose() and hide the loading
 * view elsewhere.
 */
package net.fenberen.android.lib_core.util.rx.helper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import net.fenberen.android.lib_core.base.BaseLoadView;

import org.reactivestreams.Subscription;

/**
 * Description: 对应加载动画的Rx工具
 */
public class RxLoadViewHelper {

    /**
     * Skips the loading view when the subscription was already disposed before the callback ran,
     * or when view is null.
     */
    public static <T> RxDoOnHelper.DoOnTransformer<T> showLoadingOnSubscribe(BaseLoadView view) {
        return new RxDoOnHelper.DoOnTransformer<>(AndroidSchedulers.mainThread(),
                        new RxDoOnHelper.DisposableConsumer() {
                            @Override
                            public void accept(@NonNull Disposable disposable) throws Exception {
                                if (!disposable.isDisposed() && view != null) view.showLoadingView();
                            }
                        });
    }


    /**
     * Flowable variant; it checks only for a null view, because a Subscription offers no disposed
     * state to test.
     */
    public static <T> RxDoOnHelper.DoOnFlowTransformer<T> showLoadingOnFlowSubscribe(BaseLoadView view) {
        return new RxDoOnHelper.DoOnFlowTransformer<>(AndroidSchedulers.mainThread(),
                        new RxDoOnHelper.SubscriptionConsumer() {
                            @Override
                            public void accept(@NonNull Subscription subscription) throws Exception {
                                if (view == null) return;
                                view.showLoadingView();
                            }
                        });
    }
}

/*
 * Supplies one transformer type that sets the subscribe scheduler and the observe scheduler for
 * any RxJava 2 stream type. The factories differ only in the subscribe scheduler; results are
 * always delivered on the Android main thread.
 */
package net.fenberen.android.lib_core.util.rx.helper;

import android.support.annotation.NonNull;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

/**
 * Description: 对应RxJava线程订阅关系的工具类
 */
public class RxSchedulersHelper {

    /**
     * Both subscription and delivery happen on the main thread, for work that must touch the UI
     * from the start.
     */
    public static <T> SchedulersTransformer<T> main_main() {

        return new SchedulersTransformer<>(
                AndroidSchedulers.mainThread(),
                AndroidSchedulers.mainThread()
        );
    }


    /**
     * The I/O pool, for blocking work such as network or disk calls.
     */
    public static <T> SchedulersTransformer<T> io_main() {

        return new SchedulersTransformer<>(
                Schedulers.io(),
                AndroidSchedulers.mainThread()
        );
    }

    /**
     * The bounded computation pool, for CPU-bound work; blocking on it can starve other tasks.
     */
    public static <T> SchedulersTransformer<T> computation_main() {

        return new SchedulersTransformer<>(
                Schedulers.computation(),
                AndroidSchedulers.mainThread()
        );
    }

    /**
     * Starts a new thread for each subscription.
     */
    public static <T> SchedulersTransformer<T> newThread_main() {

        return new SchedulersTransformer<>(
                Schedulers.newThread(),
                AndroidSchedulers.mainThread()
        );
    }

    /**
     * One instance fits compose() on all five stream types, so a single factory call serves any of
     * them.
     */
    public static final class SchedulersTransformer<T>
            implements ObservableTransformer<T, T>,
            FlowableTransformer<T, T>,
            SingleTransformer<T, T>,
            MaybeTransformer<T, T>,
            CompletableTransformer {

        private Scheduler subscribeSchedulers;
        private Scheduler observeSchedulers;

        public SchedulersTransformer(@NonNull Scheduler subscribeSchedulers, @NonNull Scheduler observeSchedulers) {

            this.subscribeSchedulers = subscribeSchedulers;
            this.observeSchedulers = observeSchedulers;
        }

        @Override
        public Publisher<T> apply(Flowable<T> upstream) {
            // observeOn comes last so every operator added after compose() runs on
            // observeSchedulers; subscribeOn only affects the upstream subscription.
            return upstream
                    .subscribeOn(subscribeSchedulers)
                    .observeOn(observeSchedulers);
        }

        @Override
        public MaybeSource<T> apply(Maybe<T> upstream) {
            return upstream
                    .subscribeOn(subscribeSchedulers)
                    .observeOn(observeSchedulers);
        }

        @Override
        public ObservableSource<T> apply(Observable<T> upstream) {
            return upstream
                    .subscribeOn(subscribeSchedulers)
                    .observeOn(observeSchedulers);
        }

        @Override
        public SingleSource<T> apply(Single<T> upstream) {
            return upstream
                    .subscribeOn(subscribeSchedulers)
                    .observeOn(observeSchedulers);
        }

        @Override
        public CompletableSource apply(Completable upstream) {
            // For Completable only onComplete and onError are moved to observeSchedulers, since no
            // items are emitted.
            return upstream
                    .subscribeOn(subscribeSchedulers)
                    .observeOn(observeSchedulers);
        }
    }
}

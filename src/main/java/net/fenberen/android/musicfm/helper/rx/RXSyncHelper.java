/*
 * Turns SyncLog sync off while a stream runs. noSync returns a transformer that works with compose
 * on all five RxJava 2 stream types. Each type calls disableSync when a subscriber subscribes and
 * enableSync on whichever terminal signal that type can emit. Subscription is moved to the Android
 * main thread, so disableSync runs there. The terminal hooks run on whatever thread the upstream
 * signals on.
 */
package net.fenberen.android.musicfm.helper.rx;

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
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import net.fenberen.android.musicfm.api.sync.SyncLog;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscription;

public class RXSyncHelper {

    /**
     * Each call returns a new transformer. It holds no fields, so its behaviour never depends on
     * earlier use.
     */
    public static <T> SchedulersTransformer<T> noSync() {
        return new SchedulersTransformer<T>();
    }

    /**
     * Implements every RxJava 2 transformer interface, so one object can be passed to compose on a
     * Flowable, Observable, Single, Maybe or Completable.
     */
    public static final class SchedulersTransformer<T> implements ObservableTransformer<T, T>,
            FlowableTransformer<T, T>,
            SingleTransformer<T, T>,
            MaybeTransformer<T, T>,
            CompletableTransformer {

        /**
         * Every subscribeOn between the hooks names the main thread, so the subscription,
         * including the disableSync call, happens there whichever of them takes effect.
         */
        @Override
        public Publisher<T> apply(Flowable<T> upstream) {
            // The Flowable hook receives a Subscription rather than a Disposable. Items passing
            // through onNext leave sync disabled until completion or error.
            return upstream.doOnSubscribe(new Consumer<Subscription>() {
                @Override
                public void accept(@NonNull Subscription subscription) throws Exception {
                    // This runs once per subscription, so subscribing to the same stream twice
                    // calls disableSync twice.
                    SyncLog.getInstance().disableSync();
                }
            }).subscribeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(new Action() {
                        // Completion and error are a Flowable's only terminal signals, so one of
                        // these two hooks re-enables sync for each subscription that terminates.
                        @Override
                        public void run() throws Exception {
                            SyncLog.getInstance().enableSync();
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .doOnError(new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) throws Exception {
                            // An error re-enables sync too. doOnError only observes the error, so
                            // it still reaches the downstream subscriber.
                            SyncLog.getInstance().enableSync();
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread());
        }

        @Override
        public MaybeSource<T> apply(Maybe<T> upstream) {
            // For Maybe, the success, completion and error signals are hooked.
            return upstream.doOnSubscribe(new Consumer<Disposable>() {
                @Override
                public void accept(@NonNull Disposable disposable) throws Exception {
                    SyncLog.getInstance().disableSync();
                }
            }).subscribeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess(new Consumer<T>() {
                        // A Maybe ends with exactly one of success, completion or error, so each
                        // terminating subscription calls enableSync once.
                        @Override
                        public void accept(@NonNull T t) throws Exception {
                            SyncLog.getInstance().enableSync();
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(new Action() {
                        @Override
                        public void run() throws Exception {
                            SyncLog.getInstance().enableSync();
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .doOnError(new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) throws Exception {
                            SyncLog.getInstance().enableSync();
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread());
        }

        @Override
        public ObservableSource<T> apply(Observable<T> upstream) {
            // These are the same hooks as the Flowable path, with a Disposable in place of a
            // Subscription.
            return upstream.doOnSubscribe(new Consumer<Disposable>() {
                @Override
                public void accept(@NonNull Disposable disposable) throws Exception {
                    SyncLog.getInstance().disableSync();
                }
            }).subscribeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(new Action() {
                        @Override
                        public void run() throws Exception {
                            SyncLog.getInstance().enableSync();
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .doOnError(new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) throws Exception {
                            SyncLog.getInstance().enableSync();
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread());
        }

        @Override
        public SingleSource<T> apply(Single<T> upstream) {
            // A Single ends only in success or error, so doOnSuccess takes the place of
            // doOnComplete.
            return upstream.doOnSubscribe(new Consumer<Disposable>() {
                @Override
                public void accept(@NonNull Disposable disposable) throws Exception {
                    SyncLog.getInstance().disableSync();
                }
            }).subscribeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess(new Consumer<T>() {
                        @Override
                        public void accept(@NonNull T t) throws Exception {
                            SyncLog.getInstance().enableSync();
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .doOnError(new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) throws Exception {
                            SyncLog.getInstance().enableSync();
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread());
        }

        @Override
        public CompletableSource apply(Completable upstream) {
            // A Completable emits no items and ends in completion or error, so it uses the same
            // hooks as the Observable path.
            return upstream.doOnSubscribe(new Consumer<Disposable>() {
                @Override
                public void accept(@NonNull Disposable disposable) throws Exception {
                    SyncLog.getInstance().disableSync();
                }
            }).subscribeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(new Action() {
                        @Override
                        public void run() throws Exception {
                            SyncLog.getInstance().enableSync();
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .doOnError(new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) throws Exception {
                            SyncLog.getInstance().enableSync();
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread());
        }
    }
}

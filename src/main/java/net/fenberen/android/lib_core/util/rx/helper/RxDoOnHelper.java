/*
 * Builds reusable compose() transformers that run a consumer when a stream is subscribed and move
 * subscription onto a given scheduler. DoOnTransformer serves Observable, Single, Maybe and
 * Completable with a Disposable consumer. DoOnFlowTransformer serves Flowable with a Subscription
 * consumer. The two abstract consumer types exist so the overloaded factories can tell the cases
 * apart by argument type.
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
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscription;

/**
 * Description: 对应订阅开始(doOnSubscribe)操作符的工具类
 */
public class RxDoOnHelper {

    /**
     * The consumer runs on the main thread. A subscribeOn applied earlier, nearer the source,
     * still decides where the source itself runs, because the one closest to the source wins.
     */
    public static <T> DoOnTransformer<T> doOnSubscribeOnMain(DisposableConsumer consumer) {
        return new DoOnTransformer<>(AndroidSchedulers.mainThread(), consumer);
    }

    /**
     * Chosen over the other overload when the caller passes a SubscriptionConsumer subclass.
     */
    public static <T> DoOnFlowTransformer<T> doOnSubscribeOnMain(SubscriptionConsumer consumer) {
        return new DoOnFlowTransformer<>(AndroidSchedulers.mainThread(), consumer);
    }


    public static final class DoOnFlowTransformer<T>
            implements FlowableTransformer<T, T> {

        private Scheduler subscribeSchedulers;
        private SubscriptionConsumer consumer;

        public DoOnFlowTransformer(@NonNull Scheduler subscribeSchedulers, @NonNull SubscriptionConsumer consumer) {
            this.subscribeSchedulers = subscribeSchedulers;
            this.consumer = consumer;
        }

        @Override
        public Publisher<T> apply(Flowable<T> upstream) {
            // subscribeOn is placed after doOnSubscribe, so the subscription that triggers the
            // consumer happens on subscribeSchedulers; the consumer therefore runs there.
            return upstream
                    .doOnSubscribe(consumer)
                    .subscribeOn(subscribeSchedulers);
        }
    }

    /**
     * One instance can be passed to compose() on any of the four non-Flowable types, each applying
     * the same doOnSubscribe-then-subscribeOn steps.
     */
    public static final class DoOnTransformer<T>
            implements ObservableTransformer<T, T>,
            SingleTransformer<T, T>,
            MaybeTransformer<T, T>,
            CompletableTransformer {

        private Scheduler subscribeSchedulers;
        private DisposableConsumer consumer;

        public DoOnTransformer(@NonNull Scheduler subscribeSchedulers, @NonNull DisposableConsumer consumer) {
            this.subscribeSchedulers = subscribeSchedulers;
            this.consumer = consumer;
        }

        @Override
        public CompletableSource apply(Completable upstream) {
            return upstream
                    .doOnSubscribe(consumer)
                    .subscribeOn(subscribeSchedulers);
        }

        @Override
        public MaybeSource<T> apply(Maybe<T> upstream) {
            return upstream
                    .doOnSubscribe(consumer)
                    .subscribeOn(subscribeSchedulers);
        }

        @Override
        public ObservableSource<T> apply(Observable<T> upstream) {
            return upstream
                    .doOnSubscribe(consumer)
                    .subscribeOn(subscribeSchedulers);
        }

        @Override
        public SingleSource<T> apply(Single<T> upstream) {
            return upstream
                    .doOnSubscribe(consumer)
                    .subscribeOn(subscribeSchedulers);
        }
    }

    /**
     * Empty on purpose: as a class, not an interface, it needs an anonymous subclass rather than a
     * lambda, and it sets the factory overload apart from SubscriptionConsumer.
     */
    public static abstract class DisposableConsumer implements Consumer<Disposable> {

    }

    public static abstract class SubscriptionConsumer implements Consumer<Subscription> {

    }
}

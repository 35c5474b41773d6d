/*
 * Chooses threading for database reads by their expected row count. smartRead returns one
 * transformer that works with compose on every RxJava 2 type. Reads expected to exceed
 * SYNC_SQL_LIMIT compose io_main, and smaller ones compose main_main. A BaseLoadView, when given,
 * adds a loading transformer on the io_main path only. The choice is fixed when the transformer is
 * built.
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

import net.fenberen.android.lib_core.base.BaseLoadView;
import net.fenberen.android.lib_core.util.rx.helper.RxLoadViewHelper;
import net.fenberen.android.lib_core.util.rx.helper.RxSchedulersHelper;

import org.reactivestreams.Publisher;

public class RXDBSchedulersHelper {

    /**
     * The row threshold: 1000 expected rows still take the main_main path, and 1001 switches to
     * io_main.
     */
    private static final int SYNC_SQL_LIMIT = 1000;

    public static <T> SchedulersTransformer<T> smartRead(int expectReadRowNum) {
        return smartRead(expectReadRowNum, null);
    }

    /**
     * A non-null view matters only for reads above the limit; for 1000 rows or fewer it is ignored
     * and no loading is shown.
     */
    public static <T> SchedulersTransformer<T> smartRead(int expectReadRowNum, BaseLoadView baseLoadView) {
        return new SchedulersTransformer<T>(expectReadRowNum, baseLoadView);
    }

    public static final class SchedulersTransformer<T> implements ObservableTransformer<T, T>,
            FlowableTransformer<T, T>,
            SingleTransformer<T, T>,
            MaybeTransformer<T, T>,
            CompletableTransformer {

        /**
         * All three fields are set once in the constructor, so a single transformer makes the same
         * choice every time it is composed.
         */
        private boolean mAsync;
        private boolean mShowLoading;
        private BaseLoadView mView;

        public SchedulersTransformer(int expectReadRowNum, BaseLoadView baseLoadView) {
            mView = baseLoadView;
            mAsync = expectReadRowNum > SYNC_SQL_LIMIT;
            mShowLoading = baseLoadView != null;
        }

        @Override
        public Publisher<T> apply(Flowable<T> upstream) {
            // Reads of at most SYNC_SQL_LIMIT rows return here without any loading view, even when
            // one was passed in.
            if (!mAsync) {
                return upstream.compose(RxSchedulersHelper.<T>main_main());
            }
            if (!mShowLoading) {
                return upstream.compose(RxSchedulersHelper.<T>io_main());
            }
            // Flowable takes the flow variant of the loading transformer; the Maybe, Observable,
            // Single and Completable paths use showLoadingOnSubscribe. In every path the loading
            // transformer is composed after io_main.
            return upstream.compose(RxSchedulersHelper.<T>io_main())
                    .compose(RxLoadViewHelper.<T>showLoadingOnFlowSubscribe(mView));
        }

        @Override
        public MaybeSource<T> apply(Maybe<T> upstream) {
            if (!mAsync) {
                return upstream.compose(RxSchedulersHelper.<T>main_main());
            }
            if (!mShowLoading) {
                return upstream.compose(RxSchedulersHelper.<T>io_main());
            }
            return upstream.compose(RxSchedulersHelper.<T>io_main())
                    .compose(RxLoadViewHelper.<T>showLoadingOnSubscribe(mView));
        }

        @Override
        public ObservableSource<T> apply(Observable<T> upstream) {
            if (!mAsync) {
                return upstream.compose(RxSchedulersHelper.<T>main_main());
            }
            if (!mShowLoading) {
                return upstream.compose(RxSchedulersHelper.<T>io_main());
            }
            return upstream.compose(RxSchedulersHelper.<T>io_main())
                    .compose(RxLoadViewHelper.<T>showLoadingOnSubscribe(mView));
        }

        @Override
        public SingleSource<T> apply(Single<T> upstream) {
            if (!mAsync) {
                return upstream.compose(RxSchedulersHelper.<T>main_main());
            }
            if (!mShowLoading) {
                return upstream.compose(RxSchedulersHelper.<T>io_main());
            }
            return upstream.compose(RxSchedulersHelper.<T>io_main())
                    .compose(RxLoadViewHelper.<T>showLoadingOnSubscribe(mView));
        }

        /**
         * Completable carries no items, so it uses the untyped forms of the same helpers.
         */
        @Override
        public CompletableSource apply(Completable upstream) {
            if (!mAsync) {
                return upstream.compose(RxSchedulersHelper.main_main());
            }
            if (!mShowLoading) {
                return upstream.compose(RxSchedulersHelper.io_main());
            }
            return upstream.compose(RxSchedulersHelper.io_main())
                    .compose(RxLoadViewHelper.showLoadingOnSubscribe(mView));
        }
    }
}

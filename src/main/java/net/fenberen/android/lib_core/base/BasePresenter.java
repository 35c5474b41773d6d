/*
 * Presenter base that keeps a view and context reference and publishes its lifecycle as
 * PresenterEvent values on a BehaviorSubject. Each @CallSuper lifecycle callback emits its
 * matching event, and lifecycle, bindUntilEvent and bindToLifecycle turn that subject into
 * RxLifecycle streams and transformers. Bundle extras are bound into fields with AutoBundle in
 * onExtras and onNewExtras, and packed back out in onSaveInstanceState. attach supplies the view
 * and context; detach clears both, while detachView clears only the view.
 */
package net.fenberen.android.lib_core.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.yatatsu.autobundle.AutoBundle;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import net.fenberen.android.lib_core.util.rx.lifecycle.PresenterEvent;
import net.fenberen.android.lib_core.util.rx.lifecycle.RxLifecycleAndroid;

public abstract class BasePresenter<T extends BaseView> implements LifecycleProvider<PresenterEvent> {

    public String mTag = getClass().getSimpleName();
    protected T mView;
    protected Context mContext;

    /**
     * BehaviorSubject replays the latest event to new subscribers, so a stream bound after START
     * still sees that the presenter has started.
     */
    private final BehaviorSubject<PresenterEvent> mLifecycleSubject = BehaviorSubject.create();

    void attach(T view, Context context) {
        mView = view;
        mContext = context;
    }

    void detach() {
        mView = null;
        mContext = null;
    }

    /**
     * Leaves mContext set, so context-based work can continue while setFragmentResult becomes a
     * no-op.
     */
    void detachView() {
        mView = null;
    }

    @CallSuper
    protected void onCreate(Bundle savedInstanceState) {
        mLifecycleSubject.onNext(PresenterEvent.CREATE);
    }

    /**
     * If you want to unserialize parameters to memeber field automaticly, pleaes run super.onExtras(@NonNull Bundle extras) at the first line
     */
    protected void onExtras(@NonNull Bundle extras) {
        AutoBundle.bind(this, extras);
    }

    protected void onIntent(Intent intent) {
    }

    protected boolean startCreate(Bundle savedInstanceState) {
        return true;
    }

    @CallSuper
    protected void onViewCreated(Bundle savedInstanceState) {
        mLifecycleSubject.onNext(PresenterEvent.VIEW_CREATED);
    }

    protected void onCreateViewEnd(Bundle savedInstanceState) {
    }

    @CallSuper
    protected void onEnterAnimationEnd() {
        mLifecycleSubject.onNext(PresenterEvent.ENTER_ANIMATION_END);
    }

    @CallSuper
    protected void onParentEnterAnimationEnd() {
    }

    @CallSuper
    protected void onStart() {
        mLifecycleSubject.onNext(PresenterEvent.START);
    }

    @CallSuper
    protected void onResume() {
        mLifecycleSubject.onNext(PresenterEvent.RESUME);
    }

    protected void onAdapterCreated(int recyclerViewId, BaseRecyclerAdapter adapter) {
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @CallSuper
    protected void onPause() {
        mLifecycleSubject.onNext(PresenterEvent.PAUSE);
    }

    @CallSuper
    public void onSaveInstanceState(Bundle outState) {
        // The event is emitted before packing, so streams bound until SAVE_INSTANCE_STATE end
        // before any fields are written to outState.
        mLifecycleSubject.onNext(PresenterEvent.SAVE_INSTANCE_STATE);
        AutoBundle.pack(this, outState);
    }

    @CallSuper
    protected void onStop() {
        mLifecycleSubject.onNext(PresenterEvent.STOP);
    }

    @CallSuper
    protected void onDestroyView() {
        mLifecycleSubject.onNext(PresenterEvent.DESTROY_VIEW);
    }

    @CallSuper
    protected void onDestroy() {
        mLifecycleSubject.onNext(PresenterEvent.DESTROY);
    }

    public void onSupportVisible() {
    }

    public void onSupportInvisible() {
    }

    protected void onNewIntent(Intent intent) {
    }

    /**
     * Re-binds the given extras to the member fields.
     */
    protected void onNewExtras(@NonNull Bundle extras) {
        AutoBundle.bind(this, extras);
    }

    /**
     * Passes a result to the attached view, if any.
     *
     * @param resultCode result code
     * @param data result data
     */
    protected void setFragmentResult(int resultCode, Bundle data) {
        if (mView == null)
            return;

        mView.setFragmentResult(resultCode, data);
    }

    public void onConfigurationChanged(Configuration newConfig) {

    }

    /****************************Lifecycle********************************/
    @NonNull
    @Override
    @CheckResult
    public final Observable<PresenterEvent> lifecycle() {
        // hide() exposes the subject only as an Observable, so callers cannot push events into it.
        return mLifecycleSubject.hide();
    }

    @NonNull
    @Override
    @CheckResult
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull PresenterEvent event) {
        // Ends the bound stream when the given event is emitted, e.g.
        // bindUntilEvent(PresenterEvent.PAUSE) ends it when onPause runs.
        return RxLifecycle.bindUntilEvent(mLifecycleSubject, event);
    }

    @NonNull
    @Override
    @CheckResult
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // Unlike bindUntilEvent, the ending event is not passed in but left to
        // RxLifecycleAndroid.bindPresenter.
        return RxLifecycleAndroid.bindPresenter(mLifecycleSubject);
    }
}

/*
 * Receives the outcome of a share: success, cancellation, or an error with its cause.
 */
package net.fenberen.android.lib_core.module.share;

public interface IShareListener {
    void onSuccess();

    void onCancel();

    void onError(Exception e);
}

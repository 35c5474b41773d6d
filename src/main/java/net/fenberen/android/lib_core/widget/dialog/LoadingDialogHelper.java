/*
 * Shows and hides one loading dialog that is shared across the app and tied to an activity. Both
 * show overloads and hide lock on the class. The show methods first call createLoadingDialog,
 * which makes sure the shared dialog belongs to the given activity. hide calls
 * destroyLoadingDialog, which dismisses the dialog and clears the reference. Exceptions are caught
 * and logged through Timber instead of being passed to the caller.
 */
package net.fenberen.android.lib_core.widget.dialog;

import android.app.Activity;

import net.fenberen.android.lib_core.R;
import net.fenberen.android.lib_core.util.ResUtils;

import timber.log.Timber;

public class LoadingDialogHelper {

    /**
     * One dialog shared by every caller; it stays tied to the activity that created it until
     * hide() clears it, and a later show() with another activity replaces it.
     */
    private static LoadingDialog mLoadingDialog;

    /**
     * Called only from the show methods while they hold the class lock. When the activity can't
     * host a dialog, it leaves mLoadingDialog null. Otherwise it leaves a dialog owned by that
     * activity, reusing the current one when the owner already matches.
     */
    private static void createLoadingDialog(Activity context) {
        // A null or finishing activity dismisses any current dialog and drops the reference.
        if (context == null || context.isFinishing()) {
            destroyLoadingDialog();
            return;
        }

        // A dialog owned by another activity is torn down first. If dismissing it throws, the
        // reference is still cleared, so a fresh dialog is built below.
        if (mLoadingDialog != null && mLoadingDialog.getOwnerActivity() != context) {
            try {
                destroyLoadingDialog();
            } catch (Exception e) {
                Timber.e("LoadingDialogHelper destroy Exception\n%s", e.toString());
                mLoadingDialog = null;
            }
        }

        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(context);
            mLoadingDialog.setOwnerActivity(context);
        }
    }

    /**
     * A dialog without a window has nothing to dismiss, so only the reference is dropped. If
     * dismiss() throws, the reference stays set and the exception reaches the calling method's
     * catch block.
     */
    private static void destroyLoadingDialog() {
        if (mLoadingDialog == null) {
            return;
        }

        if (mLoadingDialog.getWindow() != null) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        } else {
            mLoadingDialog = null;
        }
    }

    public static void show(Activity ac) {
        synchronized (LoadingDialogHelper.class) {
            try {
                createLoadingDialog(ac);
                if (mLoadingDialog == null) {
                    return;
                }

                // An already visible dialog is left alone, so repeated calls neither reset the
                // message nor call show() again.
                if (mLoadingDialog.isShowing()) {
                    return;
                }

                mLoadingDialog.setCancelable(false);
                mLoadingDialog.setMessage(ResUtils.getString(R.string.Common_Loading));

                if (ac.isFinishing()) {
                    return;
                }

                mLoadingDialog.show();
            } catch (Exception e) {
                Timber.e("LoadingDialogHelper show Exception\n%s", e.toString());
            }
        }
    }

    public static void show(Activity ac, String msg) {
        synchronized (LoadingDialogHelper.class) {
            try {
                createLoadingDialog(ac);
                if (mLoadingDialog == null) {
                    return;
                }

                // Unlike show(Activity), a dialog that is already visible still takes the new
                // text, so the caller can change the message while it stays on screen.
                if (mLoadingDialog.isShowing()) {
                    mLoadingDialog.setMessage(msg);
                    return;
                }

                mLoadingDialog.setCancelable(false);
                mLoadingDialog.setMessage(msg);

                if (ac.isFinishing()) {
                    return;
                }

                mLoadingDialog.show();
            } catch (Exception e) {
                Timber.e("LoadingDialogHelper show msg Exception\n%s", e.toString());
            }
        }
    }

    /**
     * Dismisses and forgets the dialog whichever activity it belongs to, so the next show builds a
     * new one.
     */
    public static void hide() {
        synchronized (LoadingDialogHelper.class) {
            try {
                destroyLoadingDialog();
            } catch (Exception e) {
                Timber.e("LoadingDialogHelper hide Exception\n%s", e.toString());
            }
        }
    }
}

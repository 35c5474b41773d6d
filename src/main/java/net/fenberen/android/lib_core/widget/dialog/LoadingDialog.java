package net.fenberen.android.lib_core.widget.dialog;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Indeterminate progress dialog with a message, shown and hidden through LoadingDialogHelper.
 */
public class LoadingDialog extends ProgressDialog {

    public LoadingDialog(Context context) {
        super(context);
        setIndeterminate(true);
    }
}

/*
 * Shows a placeholder layout with a fade in, then closes itself with the same fade after one
 * second.
 */
package net.fenberen.android.lib_core.module.language;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import net.fenberen.android.lib_core.R;

public class LanguageDummyActivity extends Activity {
    public static final String TAG = "LanguageDummyActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView so the fade replaces the default opening animation.
        overridePendingTransition(R.anim.core_fade_in, R.anim.core_fade_out);
        setContentView(R.layout.core_activity_dummy);
        delayedFinish();
    }

    // Closes this activity with a fade after one second
    private void delayedFinish() {
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                LanguageDummyActivity.this.finish();
                // Called right after finish so the closing transition also uses the fade.
                overridePendingTransition(R.anim.core_fade_in, R.anim.core_fade_out);
            }
        }, 1000);
    }
}

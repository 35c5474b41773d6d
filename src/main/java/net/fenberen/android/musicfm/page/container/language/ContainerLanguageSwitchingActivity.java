/*
 * Shows a centred "switching language" message between fade transitions, then closes itself one
 * second later. onCreate shows the dialog and starts the timer, and the delayed runnable dismisses
 * the dialog before finishing the activity. The base context is wrapped by LanguageHelper so that
 * the message resolves in the chosen language. The Back key is swallowed, so the screen stays up
 * until the timer fires.
 */
package net.fenberen.android.musicfm.page.container.language;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.helper.LanguageHelper;

public class ContainerLanguageSwitchingActivity extends Activity {

    /**
     * Held so the delayed runnable can dismiss it before the activity finishes.
     */
    private Dialog mProgressDialog;

    private Handler mHandler = new Handler();

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        overridePendingTransition( R.anim.core_fade_in, R.anim.core_fade_out );
        mProgressDialog = new AlertDialog.Builder( this ).setMessage( R.string.Setting_SwitchingLanguage ).show();
        // The message TextView only exists once show() has built the dialog, so this lookup must
        // come after show(); a non-TextView or null result is skipped.
        View messageView = mProgressDialog.findViewById( android.R.id.message );
        if ( messageView instanceof TextView ) {
            ( (TextView) messageView ).setGravity( Gravity.CENTER );
        }
        delayFinish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart( ContainerLanguageSwitchingActivity.class.getSimpleName() );
        MobclickAgent.onResume( this );
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd( ContainerLanguageSwitchingActivity.class.getSimpleName() );
        MobclickAgent.onPause( this );
    }


    private void delayFinish() {
        // Runs on the main thread 1000 ms after onCreate; the dialog is dismissed before finish()
        // so it does not outlive the activity's window.
        mHandler.postDelayed( new Runnable() {
            @Override
            public void run() {
                if ( mProgressDialog != null ) {
                    mProgressDialog.dismiss();
                }
                finish();
                overridePendingTransition( R.anim.core_fade_in, R.anim.core_fade_out );
            }
        }, 1000 );
    }

    @Override
    protected void attachBaseContext( Context base ) {
        super.attachBaseContext( LanguageHelper.attachBaseContext( base ) );
    }

    @Override
    public boolean onKeyDown( int keyCode, KeyEvent event ) {
        // Returns true only for Back, consuming it so the user cannot close this screen early;
        // every other key is reported as not handled.
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}

// Shared by the plain ad stand-ins (com.google.android.gms.ads, com.facebook.ads, com.mobvista.msdk), which serve
// no real ad: a load answers on the main thread after a short delay, a banner is a view with the word "Ad", and a
// full-screen ad is a dialog in one colour with the word "Ad" and a close button. Nothing is sent anywhere.
package standin;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class PlainAd {

    public static final int COLOR = Color.rgb(0x3f, 0x51, 0xb5);
    private static final long LOAD_DELAY_MS = 500;
    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    private PlainAd() {
    }

    /** A unit id loads, an empty one does not (the SDKs' "no fill"). */
    public static void load(String unitId, Runnable loaded, Runnable noFill) {
        sHandler.postDelayed(unitId == null || unitId.isEmpty() ? noFill : loaded, LOAD_DELAY_MS);
    }

    /** Makes a loaded banner show the word "Ad". */
    public static void fillBanner(TextView banner, int heightDp) {
        banner.setText("Ad");
        banner.setTextColor(Color.WHITE);
        banner.setGravity(Gravity.CENTER);
        banner.setBackgroundColor(COLOR);
        banner.setHeight((int) (heightDp * banner.getResources().getDisplayMetrics().density));
    }

    /** Puts up a full-screen ad; onClosed runs when it goes (close button or back). */
    public static Dialog showFullScreen(Context context, final Runnable onClosed) {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout screen = new FrameLayout(context);
        screen.setBackgroundColor(COLOR);
        TextView word = new TextView(context);
        word.setText("Ad");
        word.setTextColor(Color.WHITE);
        word.setTextSize(48);
        screen.addView(word, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        Button close = new Button(context);
        close.setText("Close");
        close.setOnClickListener(v -> dialog.dismiss());
        screen.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        dialog.setContentView(screen);
        dialog.setOnDismissListener(d -> onClosed.run());
        dialog.show();
        return dialog;
    }
}

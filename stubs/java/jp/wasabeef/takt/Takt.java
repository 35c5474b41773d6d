// Stand-in for Takt (jp.wasabeef.takt), not served here: measures frames per second with Choreographer
// and hands them to a listener about once a second while playing.
package jp.wasabeef.takt;

import android.app.Application;
import android.view.Choreographer;

public final class Takt {

    /**
     * The application argument is ignored in this stub, which only measures and never draws an
     * on-screen meter, unlike Takt, which shows one by default.
     */
    public static Program stock(Application application) {
        return new Program();
    }

    public interface Listener {
        void heartbeat(double fps);
    }

    public static class Program implements Choreographer.FrameCallback {

        private Listener mListener;
        private boolean mPlaying;
        private long mStartNanos;
        private int mFrames;

        public Program listener(Listener listener) {
            mListener = listener;
            return this;
        }

        public void play() {
            mPlaying = true;
            mStartNanos = 0;
            mFrames = 0;
            Choreographer.getInstance().postFrameCallback(this);
        }

        public void stop() {
            mPlaying = false;
            Choreographer.getInstance().removeFrameCallback(this);
        }

        @Override
        public void doFrame(long frameTimeNanos) {
            if (!mPlaying) {
                return;
            }
            if (mStartNanos == 0) {
                mStartNanos = frameTimeNanos;
            } else {
                mFrames++;
                long elapsed = frameTimeNanos - mStartNanos;
                if (elapsed >= 1000000000L) {
                    if (mListener != null) {
                        mListener.heartbeat(mFrames * 1e9 / elapsed);
                    }
                    mStartNanos = frameTimeNanos;
                    mFrames = 0;
                }
            }
            Choreographer.getInstance().postFrameCallback(this);
        }
    }
}

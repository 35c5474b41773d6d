// Stand-in for debugdrawer-fps' FpsModule (io.palaima.debugdrawer.fps), not served here: shows the frames
// per second that the Takt program measures while started.
package io.palaima.debugdrawer.fps;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.palaima.debugdrawer.base.DebugModuleAdapter;

import jp.wasabeef.takt.Takt;

public class FpsModule extends DebugModuleAdapter {

    private final Takt.Program mProgram;
    private TextView mView;

    public FpsModule(Takt.Program program) {
        mProgram = program;
        mProgram.listener(fps -> {
            if (mView != null) {
                mView.setText(String.format("FPS: %.1f", fps));
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        mView = new TextView(parent.getContext());
        mView.setText("FPS: -");
        return mView;
    }

    @Override
    public void onStart() {
        mProgram.play();
    }

    @Override
    public void onStop() {
        mProgram.stop();
    }
}

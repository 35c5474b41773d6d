/*
 * Implements IAdView with empty methods, so loading, lifecycle, visibility and layout calls all do
 * nothing.
 */
package net.fenberen.android.musicfm.advertise.none;

import android.view.ViewGroup;

import net.fenberen.android.musicfm.advertise.interfaces.IAdListener;
import net.fenberen.android.musicfm.advertise.interfaces.IAdView;

public class NoneAdView implements IAdView {

    @Override
    public void setAdListener(IAdListener adListener) {
    }

    @Override
    public void loadAd() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void hide() {

    }

    @Override
    public void show() {

    }

    @Override
    public int getId() {
        // Uses the object's hash code, which stays the same for this instance across calls.
        return this.hashCode();
    }

    @Override
    public void addToLayout(ViewGroup parent) { }
}

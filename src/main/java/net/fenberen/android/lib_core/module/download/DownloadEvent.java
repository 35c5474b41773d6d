/*
 * Event pairing a Downloadable model with its current DownloadInfo. isValid holds only when both
 * are non-null, so an event built with either one missing reports invalid.
 */
package net.fenberen.android.lib_core.module.download;

import net.fenberen.android.lib_core.module.event.base.BaseEvent;

public class DownloadEvent<Model extends Downloadable> extends BaseEvent {

    public Model        model;
    public DownloadInfo info;

    public DownloadEvent(Model model, DownloadInfo info) {
        this.model = model;
        this.info = info;
    }

    @Override
    public boolean isValid() {
        return model != null && info != null;
    }
}

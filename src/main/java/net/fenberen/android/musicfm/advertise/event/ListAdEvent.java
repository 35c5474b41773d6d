/*
 * Event carrying the outcome for a list ad: its id, a success flag, a list type, and its position
 * as a queue index plus an index inside that queue.
 */
package net.fenberen.android.musicfm.advertise.event;

import net.fenberen.android.lib_core.module.event.base.BaseEvent;

public class ListAdEvent extends BaseEvent {

    public String id;
    public boolean success;
    public int listType;
    public int queue_index;
    public int queue_item_index;

    /**
     * The parameter order (id, queue_index, queue_item_index, success, listType) differs from the
     * field order, so callers must pass both positions before the flag.
     */
    public ListAdEvent(String id, int queue_index, int queue_item_index, boolean success, int listType) {
        this.id = id;
        this.success = success;
        this.listType = listType;
        this.queue_index = queue_index;
        this.queue_item_index = queue_item_index;
    }

    @Override
    public boolean isValid() {
        return true;
    }
}

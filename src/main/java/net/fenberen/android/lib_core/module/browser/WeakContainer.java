package net.fenberen.android.lib_core.module.browser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;

/**
 * A set that holds its elements weakly. Iteration runs over a snapshot, so elements may be added or
 * removed while iterating; an element already collected is simply absent.
 */
public class WeakContainer<T> implements Iterable<T> {

    private final WeakHashMap<T, Boolean> mMap = new WeakHashMap<>();

    public void add(T item) {
        if (item != null) {
            mMap.put(item, Boolean.TRUE);
        }
    }

    public void remove(T item) {
        if (item != null) {
            mMap.remove(item);
        }
    }

    public boolean isEmpty() {
        return mMap.isEmpty();
    }

    public void clear() {
        mMap.clear();
    }

    @Override
    public Iterator<T> iterator() {
        return new ArrayList<>(mMap.keySet()).iterator();
    }
}

package net.fenberen.android.lib_core.base;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.bean.Song;
import net.fenberen.android.musicfm.item.SongItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

@RunWith(RobolectricTestRunner.class)
public class BaseRecyclerAdapterTest {

    private RecyclerView mList;
    private BaseRecyclerAdapter mAdapter;

    @Before
    public void setUp() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        activity.setTheme(R.style.AppTheme);
        mList = new RecyclerView(activity);
        mList.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(mList);
        mAdapter = new BaseRecyclerAdapter();
        mList.setAdapter(mAdapter);
    }

    // A song list plays one row at a time (single mode); a search keeps the rows whose title or
    // artist holds the text, in any case, and the playing row stays marked on its song.
    @Test
    public void songRowsBindAndThePlayingRowFollowsItsSongThroughASearch() {
        mAdapter.setMode(1);
        mAdapter.updateDataSet(items(song("Blue Moon", "Ann"), song("Red Sky", "Bob"), song("Stars", "Moonband")));
        settle();
        assertEquals("Red Sky", text(1, R.id.txt_title));

        mAdapter.toggleSelection(0);
        mAdapter.toggleSelection(2);
        settle();
        assertEquals(Collections.singletonList(2), mAdapter.getSelectedPositions());
        assertEquals(View.INVISIBLE, row(0).findViewById(R.id.img_selected_bar).getVisibility());

        mAdapter.setSearchText("MOON");
        mAdapter.filterItems(new ArrayList<>(mAdapter.getCurrentItems()));
        settle();
        assertEquals(2, mList.getChildCount());
        assertEquals("Stars", text(1, R.id.txt_title));
        assertEquals(Collections.singletonList(1), mAdapter.getSelectedPositions());
        assertEquals(View.VISIBLE, row(1).findViewById(R.id.img_selected_bar).getVisibility());

        mAdapter.setSearchText("");
        mAdapter.filterItems(new ArrayList<>(mAdapter.getCurrentItems()));
        settle();
        assertEquals(3, mList.getChildCount());
        assertEquals(Collections.singletonList(2), mAdapter.getSelectedPositions());
    }

    private void settle() {
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            mList.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            mList.layout(0, 0, 480, 800);
        }
    }

    private View row(int position) {
        return mList.findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(int position, int id) {
        return ((TextView) row(position).findViewById(id)).getText().toString();
    }

    private static Song song(String title, String artist) {
        Song song = new Song();
        song.songId = title;
        song.title = title;
        song.artist = artist;
        return song;
    }

    private static List<BaseItem> items(Song... songs) {
        List<BaseItem> items = new ArrayList<>();
        for (Song song : Arrays.asList(songs)) {
            items.add(new SongItem<>(song));
        }
        return items;
    }
}

package net.fenberen.android.musicfm.api.raw;

import static org.junit.Assert.assertEquals;

import java.util.List;

import net.fenberen.android.musicfm.bean.Category;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RawAPITest {

    // B1: without a cached list the FM page starts from the bundled raw/fm_categories.
    @Test
    public void bundledCategoriesParse() {
        List<Category> categories = RawAPI.loadDefaultCategories();
        assertEquals(5, categories.size());
        assertEquals("1", categories.get(0).id);
        assertEquals("Pop", categories.get(0).name);
    }
}

package net.fenberen.android.musicfm.widget;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.fenberen.android.lib_core.Framework;
import net.fenberen.android.lib_core.base.BaseApplication;
import net.fenberen.android.musicfm.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SettingOptionBarTest {

    // The bar reads its attributes by index, so a wrong attribute order swaps title, arrow, check and value.
    @Test
    public void settingPageBarsFollowTheirAttributes() {
        Framework.init((BaseApplication) RuntimeEnvironment.getApplication());
        View page = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
                .inflate(R.layout.fragment_setting, null);

        View remember = page.findViewById(R.id.bar_remember);
        assertEquals("Remember last channel", ((TextView) remember.findViewById(R.id.txt_title)).getText().toString());
        assertEquals(View.VISIBLE, remember.findViewById(R.id.switch_check).getVisibility());
        assertEquals(View.GONE, remember.findViewById(R.id.img_arrow).getVisibility());

        View language = page.findViewById(R.id.bar_language);
        assertEquals(View.VISIBLE, language.findViewById(R.id.txt_value).getVisibility());
        assertEquals(View.VISIBLE, language.findViewById(R.id.img_arrow).getVisibility());
        assertEquals(View.GONE, language.findViewById(R.id.switch_check).getVisibility());
    }
}

package net.fenberen.android.lib_core.module.image;

import com.facebook.drawee.view.SimpleDraweeView;

import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.host.Ui;
import net.fenberen.android.musicfm.page.container.main.ContainerMainActivity;
import net.fenberen.android.musicfm.page.content.login.ContentLoginFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** H10: the Me page (logged out) asks Fresco for its background as a blurred, downsized request. Fresco's native decoding cannot run here. */
@RunWith(RobolectricTestRunner.class)
public class ImageManagerTest {

    @Test
    public void loginBackgroundIsBlurRequest() {
        ContainerMainActivity main = Ui.openTab(4);
        SimpleDraweeView background = Ui.find(main, ContentLoginFragment.class).getView().findViewById(R.id.img_background);
        String request = String.valueOf(background.getController());
        assertTrue(request, request.contains("res:/" + R.drawable.default_mine_profile));
        assertTrue(request, request.contains("BlurPostprocessor"));
        assertTrue(request, request.contains("480x480"));
    }
}

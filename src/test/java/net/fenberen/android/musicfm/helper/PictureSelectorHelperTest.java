package net.fenberen.android.musicfm.helper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PictureSelectorHelperTest {

    @Test
    public void picksFromGalleryOrCameraAndHandsBackTheFile() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PictureSelectorHelper.startSelectSinglePicture(activity);

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PictureSelectorHelper.REQUEST_CODE_SELECT_SINGLE_PICTURE, started.requestCode);
        Intent pick = started.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        Intent capture = (Intent) started.intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());

        // Gallery: the picker answers with a content Uri; the helper gives back a readable copy.
        byte[] image = {1, 2, 3, 4};
        File chosen = new File(activity.getCacheDir(), "chosen.jpg");
        Files.write(chosen.toPath(), image);
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", chosen);
        LocalMedia media = PictureSelectorHelper.getSinglePictureMedia(
                PictureSelectorHelper.REQUEST_CODE_SELECT_SINGLE_PICTURE, Activity.RESULT_OK, new Intent().setData(uri));
        assertArrayEquals(image, Files.readAllBytes(new File(media.getPath()).toPath()));

        // Camera: no data in the result; the photo is the file the capture intent was told to write.
        PictureSelectorHelper.startSelectSinglePicture(activity);
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        Uri output = ((Intent) chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0])
                .getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = activity.getContentResolver().openOutputStream(output)) {
            out.write(image);
        }
        media = PictureSelectorHelper.getSinglePictureMedia(
                PictureSelectorHelper.REQUEST_CODE_SELECT_SINGLE_PICTURE, Activity.RESULT_OK, null);
        assertArrayEquals(image, Files.readAllBytes(new File(media.getPath()).toPath()));

        assertNull(PictureSelectorHelper.getSinglePictureMedia(
                PictureSelectorHelper.REQUEST_CODE_SELECT_SINGLE_PICTURE, Activity.RESULT_CANCELED, null));
    }
}

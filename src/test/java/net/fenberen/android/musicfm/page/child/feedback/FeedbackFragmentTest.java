/*
 * Tests the Me tab feedback screens against MusicServer, both through the UI and by calling
 * FMHttpAPI directly to seed or read back the conversation. Each message gets a System.nanoTime
 * suffix, so a test can find its own text among what the server already holds. listener() adapts a
 * lambda into a ResponseListener whose failure throws, and picture() writes a small JPEG into the
 * cache directory for uploads. The send-failure test stops the server and restarts it in a finally
 * block, so it is running again whatever the outcome.
 */
package net.fenberen.android.musicfm.page.child.feedback;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.android.volley.error.VolleyError;

import net.fenberen.android.lib_core.module.network.http.response.ResponseListener;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.api.http.FMHttpAPI;
import net.fenberen.android.musicfm.bean.FeedbackMsg;
import net.fenberen.android.musicfm.bean.FeedbackResponseData;
import net.fenberen.android.musicfm.bean.ImageUpload;
import net.fenberen.android.musicfm.host.AppHost;
import net.fenberen.android.musicfm.host.Screen;
import net.fenberen.android.musicfm.page.child.feedback.sender.FeedbackSenderFragment;
import net.fenberen.android.musicfm.page.child.picture.PictureFragment;
import net.fenberen.android.musicfm.page.container.main.ContainerMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

import stubserver.MusicServer;

import static net.fenberen.android.musicfm.host.Ui.click;
import static net.fenberen.android.musicfm.host.Ui.clickText;
import static net.fenberen.android.musicfm.host.Ui.openTab;
import static net.fenberen.android.musicfm.host.Ui.toast;
import static net.fenberen.android.musicfm.host.Ui.press;
import static net.fenberen.android.musicfm.page.child.mine.MineFragmentTest.str;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Me "Feedback": the conversation from the server, sending feedback with a picture. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackFragmentTest {

    /**
     * Seeds a message with an uploaded picture through the API, then checks the page shows it,
     * draws the reply with its avatar on the left, and opens and closes the picture viewer.
     */
    @Test
    public void conversationShowsMessagesAndOpensPicture() throws IOException {
        ContainerMainActivity main = openTab(4);
        String text = "Seeded " + System.nanoTime();
        AtomicReference<Object> sent = new AtomicReference<>();
        // The send runs inside the upload's success callback because it needs image.imageUri from
        // that response; a failure in either request throws from listener().
        FMHttpAPI.requestUploadImage(this, picture().getPath(), listener(image ->
                FMHttpAPI.requestSendFeedbackMessage(this, text, "", image.imageUri, listener(sent::set))));
        // Only the second callback sets sent, so this waits for both requests.
        assertTrue(AppHost.waitFor(() -> sent.get() != null, 10_000));

        click(main, R.id.bar_feedback);
        assertTrue(AppHost.waitFor(() -> Screen.texts(main).contains(text), 10_000));
        // support's reply is drawn as theirs: avatar on the left of the text
        View reply = Screen.textView(main.getWindow().getDecorView(), "Tip: a screenshot helps us a lot. Tap the picture button to add one.");
        // The avatar is looked up in the reply's grandparent, the message row, and must end at or
        // to the left of the text's own container.
        View avatar = ((View) reply.getParent().getParent()).findViewById(R.id.img_avatar);
        assertTrue(avatar.isShown() && avatar.getRight() <= ((View) reply.getParent()).getLeft());
        // Clicking the seeded message opens its picture; the 500 ms idle lets PictureFragment be
        // added.
        clickText(main, text);
        AppHost.idle(500);
        PictureFragment picture = main.findFragment(PictureFragment.class);
        assertNotNull(picture);
        // Pressing the picture's root view dismisses it.
        press(picture.getView().findViewById(R.id.layout_root));
        AppHost.idle(500);
        assertNull(main.findFragment(PictureFragment.class));
    }

    /**
     * Walks the sender form: an empty description is rejected with a toast, then a description and
     * a picked picture are sent and read back from the server.
     */
    @Test
    public void sendsFeedbackWithPicture() throws IOException {
        ContainerMainActivity main = openTab(4);
        click(main, R.id.bar_feedback);
        AppHost.idle(500);
        click(main, R.id.btn_feedback_sender);
        AppHost.idle(500);
        FeedbackSenderFragment sender = main.findFragment(FeedbackSenderFragment.class);
        click(main, R.id.btn_done);
        assertEquals(str(R.string.Tip_PleaseEnterContent), toast());

        String text = "Radio stops " + System.nanoTime();
        ((EditText) sender.getView().findViewById(R.id.txt_feedback_description)).setText(text);
        click(main, R.id.btn_upload_picture);
        // The upload button starts a picker for a result; its intent is captured so the picture's
        // file Uri can be delivered back to it.
        Intent album = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture())));
        AppHost.idle(300);
        // Once a picture is attached, the button's label changes to Setting_ClickToChange.
        assertEquals(str(R.string.Setting_ClickToChange), ((android.widget.Button) sender.getView().findViewById(R.id.btn_upload_picture)).getText().toString());
        click(main, R.id.btn_done);

        // The sender closes only after a successful send, so its removal marks the send as done.
        assertTrue(AppHost.waitFor(() -> main.findFragment(FeedbackSenderFragment.class) == null, 10_000));
        AppHost.idle(300);
        // The on-screen texts are the assert message, so a failure prints what was actually shown.
        assertTrue(Screen.texts(main).toString(), Screen.texts(main).contains(text));
        AtomicReference<FeedbackResponseData> onServer = new AtomicReference<>();
        FMHttpAPI.requestFeedbacks(this, 0, listener(onServer::set));
        assertTrue(AppHost.waitFor(() -> onServer.get() != null, 10_000));
        // The last entry of page 0 is taken as this test's message, so the server must return the
        // conversation oldest first.
        FeedbackMsg last = onServer.get().feedbacks.get(onServer.get().feedbacks.size() - 1);
        assertEquals(text, last.content);
        // The picture must have been stored on the server under its upload path; the URL is the
        // message on failure.
        assertTrue(last.image.imageUrl[0], last.image.imageUrl[0].contains("/media/upload/"));
    }

    /**
     * With the server down, Done must toast Tip_SendFail and leave the sender fragment, and so its
     * draft, open.
     */
    @Test
    public void failedSendKeepsDraft() {
        ContainerMainActivity main = openTab(4);
        click(main, R.id.bar_feedback);
        AppHost.idle(500);
        click(main, R.id.btn_feedback_sender);
        AppHost.idle(500);
        ((EditText) main.findFragment(FeedbackSenderFragment.class).getView().findViewById(R.id.txt_feedback_description)).setText("Lost");
        assertNotNull(MusicServer.start());
        // Stopping the server makes the send request fail; the finally block restarts it for later
        // tests.
        MusicServer.stop();
        try {
            click(main, R.id.btn_done);
            assertTrue(AppHost.waitFor(() -> str(R.string.Tip_SendFail).equals(toast()), 10_000));
            assertNotNull(main.findFragment(FeedbackSenderFragment.class));
        } finally {
            MusicServer.start();
        }
    }

    /**
     * Writes a 16x16 JPEG to shot.jpg in the cache directory, overwriting it on each call; both
     * the API upload and the picker result use this file.
     */
    private static File picture() throws IOException {
        File file = new File(AppHost.app().getCacheDir(), "shot.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /**
     * Wraps a consumer as a ResponseListener; onFailure throws an AssertionError carrying the
     * VolleyError, so a failed request fails the test.
     */
    private static <T> ResponseListener<T> listener(java.util.function.Consumer<T> onSuccess) {
        return new ResponseListener<T>() {
            @Override
            public void onSuccess(T response) {
                onSuccess.accept(response);
            }

            @Override
            public void onFailure(VolleyError error) {
                throw new AssertionError(error);
            }
        };
    }
}

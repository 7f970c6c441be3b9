/*
 * Exercises three flows against the local server: a crop result handed to the account center is
 * uploaded and then shown as the avatar, a question's text goes through TTS to server audio that
 * the player prepares, and a reading that is too long is refused for quota. The play helper gives
 * every media source a one-second duration and registers a listener on the shared play list
 * manager. It then starts the "tts" list, plays the target and waits for the first outcome before
 * removing the listener. The avatar test checks the server's user row and the colour at the centre
 * of the shown image.
 */
package com.alvero.obvitec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.test.core.app.ApplicationProvider;

import app.sound.PlayListManager;
import app.sound2.LanguagePlayerRegistry;
import app.sound2.SoundType;
import app.soundmodel.SoundError;
import app.soundmodel.SoundLanguage;
import app.soundmodel.SoundTarget;

import com.alvero.hcbase.ui.AccountCenterActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import javax.imageio.ImageIO;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Avatar upload to the object store and its next load; question text through TTS; the reading quota. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MediaSoundTest {
    /**
     * Opaque fill for every pixel of the fake crop. getPixel returns ARGB, so the exact comparison
     * depends on the FF alpha byte as well as the colour bytes.
     */
    private static final int COLOR = 0xFF12A5E3;
    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void avatarUploadStoresTheImageAndTheAccountCenterShowsIt() throws Exception {
        QaServer.User user = QaServer.signUp("painter");
        QaServer.logIn(user);
        Activity center = Robolectric.buildActivity(AccountCenterActivity.class).setup().get();
        // The condition never holds, so this only returns at its 300 ms limit, giving the screen's
        // startup work time before the result arrives.
        AppDriver.waitFor(() -> false, 300);
        // The crop screen hands back one cropped file, as RotateUCropActivity does.
        File png = new File(app.getCacheDir(), "crop.png");
        // The image is one colour throughout, so its centre pixel is COLOR however the app scales
        // or crops it.
        BufferedImage image = new BufferedImage(24, 24, BufferedImage.TYPE_INT_ARGB);
        for (int x = 0; x < 24; x++) for (int y = 0; y < 24; y++) image.setRGB(x, y, COLOR);
        ImageIO.write(image, "png", png);
        // Marked as cut, with the cut path pointing at the written PNG, so the result names the
        // cropped file rather than an original.
        LocalMedia media = new LocalMedia();
        media.setCutPath(png.getAbsolutePath());
        media.setCut(true);
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        // Delivers the one-item list straight to the activity as the picker result, with request
        // code 100 and RESULT_OK, so no picker or crop screen runs.
        shadowOf(center).callOnActivityResult(100, Activity.RESULT_OK, PictureSelector.putIntentResult(result));

        JSONObject where = new JSONObject().put("objectId", user.id);
        // Polls for up to 15 s for the uploaded tag to appear on this user's row, which is read
        // with the master key.
        assertTrue("vTag set", AppDriver.waitFor(() -> QaServer.find("_User", where).optJSONObject(0).has("vTag"), 15000));
        ImageView avatar = (ImageView) AppDriver.find(center.getWindow().getDecorView(), "avatar_image");
        assertTrue("the avatar shows the upload", AppDriver.waitFor(() -> colorOf(avatar.getDrawable()) == COLOR, 15000));
    }

    /**
     * A null or non-bitmap drawable gives 0, which can never equal COLOR because COLOR's alpha is
     * FF, so the wait simply goes on. For the 24×24 upload the pixel read is (12, 12).
     */
    private static int colorOf(Drawable drawable) {
        if (!(drawable instanceof BitmapDrawable)) return 0;
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /** Plays the target on a play list as SoundManager does and returns how the list finished. */
    private SoundTarget play(SoundTarget target, AtomicReference<Object> outcome) {
        // Every source reports a duration of 1000 ms and no preparation delay, so the shadow
        // player can prepare whatever file or stream the sound code hands it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        PlayListManager.PlayListListener listener = new PlayListAdapter() {
            @Override
            public void onPlayListPaused(String tag) {
                // Reaching pause counts as "prepared". compareAndSet keeps only the first outcome,
                // so a later finish cannot overwrite it.
                outcome.compareAndSet(null, "prepared");
            }

            @Override
            public void onPlayListFinished(String tag, boolean success, SoundError error) {
                // On a successful finish the error may be null; compareAndSet(null, null) then
                // leaves the outcome empty and the wait continues.
                outcome.compareAndSet(null, error);
            }
        };
        // The listener is added before the list starts so that no early callback is missed, and it
        // is removed afterwards so the shared manager stops calling into this test.
        PlayListManager.INSTANCE.addListener(listener);
        PlayListManager.INSTANCE.startPlayList("tts");
        new LanguagePlayerRegistry().play("tts", target);
        // The result of the wait is ignored: after a 20 s timeout the outcome stays null, and the
        // caller's assertEquals reports that.
        AppDriver.waitFor(() -> outcome.get() != null, 20000);
        PlayListManager.INSTANCE.removeListener(listener);
        return target;
    }

    @Test
    public void questionTextThroughTtsFetchesServerAudioAndReachesThePlayer() throws Exception {
        QaServer.User asker = QaServer.signUp("speaker");
        String qid = QaServer.call("question-ask", new JSONObject().put("title", QaServer.unique("How do you read "))
                .put("content", "<p>Please read this aloud</p>"), asker).getString("result");
        AtomicReference<Object> outcome = new AtomicReference<>();
        // 431 is the same target type the other tests pair with question ids. No text is given, so
        // the question's own text must come from the server.
        SoundTarget target = play(new SoundTarget(SoundType.TTS, SoundLanguage.JAPANESE, qid, 431, null, null, false), outcome);
        assertEquals("prepared", outcome.get());
        // Reads the first four bytes of the fetched file; "RIFF" is the header of a RIFF audio
        // container, which shows the file holds audio rather than text.
        byte[] head = new byte[4];
        try (FileInputStream in = new FileInputStream(target.getFile())) {
            assertEquals(4, in.read(head));
        }
        assertEquals("RIFF", new String(head, "US-ASCII"));
    }

    @Test
    public void readingOverTheQuotaReportsBalanceNotEnough() {
        QaServer.logIn(QaServer.signUp("reader"));
        StringBuilder text = new StringBuilder();
        // 2500 copies of one kana character, long enough for the quota check to refuse the
        // reading.
        for (int i = 0; i < 2500; i++) text.append('あ');
        AtomicReference<Object> outcome = new AtomicReference<>();
        play(new SoundTarget(SoundType.TEXT_TO_ONLINE, SoundLanguage.JAPANESE, QaServer.unique("read"), 0, text.toString(), null, false), outcome);
        assertEquals(SoundError.ACCOUNT_BALANCE_NOT_ENOUGH, outcome.get());
    }

    /**
     * Empty bodies for the listener callbacks listed here, so the anonymous listener in play
     * overrides only pause and finish.
     */
    private abstract static class PlayListAdapter implements PlayListManager.PlayListListener {
        public void onPlayListResumed(String tag) { }
        public void onPlayListSelected(String tag) { }
        public void onPlayListStarted(String tag) { }
        public void onAllStopped() { }
        public void onPlayListFinished(String tag, boolean success, SoundError error) { }
        public void onPlayListToggled(String tag, boolean success) { }
        public void onTagSwitched(String before, String after) { }
        public void onPlayListEnded(String tag) { }
        public void onPlayListPaused(String tag) { }
    }
}

package garlarix.app.com.driverlicence;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import app.prefs.AppPreferences;
import garlarix.app.com.driverlicence.dialog.video.VideoLearnDialog;
import garlarix.app.com.driverlicence.dialog.video.VideoLearnTypeDialog;
import garlarix.app.com.driverlicence.dialog.video.view.ViewActivity;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** LearnDialog's video row lists the server's video types, a type its videos, and a video plays from its address. */
@RunWith(RobolectricTestRunner.class)
public class VideosTest
{
    @Test
    public void typesThenVideosThenTheVideoPlays() throws Exception
    {
        StubServerSupport.start();
        Intent open = TextLessonsTest.learnRow("1");
        assertEquals(VideoLearnTypeDialog.class.getName(), open.getComponent().getClassName());
        VideoLearnTypeDialog types = Robolectric.buildActivity(VideoLearnTypeDialog.class, open).setup().get();
        StubServerSupport.waitFor(() -> types.typeList.getAdapter() != null);
        assertEquals("قيادة المركبة|السلامة على الطريق|", TextLessonsTest.shown(types.typeList.getAdapter(), R.id.textViewVideoType));

        shadowOf(types.typeList).populateItems();
        types.typeList.getChildAt(1).performClick();
        open = shadowOf(types).getNextStartedActivity();
        assertEquals(VideoLearnDialog.class.getName(), open.getComponent().getClassName());
        VideoLearnDialog videos = Robolectric.buildActivity(VideoLearnDialog.class, open).setup().get();
        assertEquals("السلامة على الطريق", videos.titleText.getText().toString());
        StubServerSupport.waitFor(() -> videos.videoList.getAdapter() != null);
        assertEquals(View.GONE, videos.noVideoLayout.getVisibility());
        assertEquals("مسافة الأمان|القيادة في المطر|", TextLessonsTest.shown(videos.videoList.getAdapter(), R.id.textViewVideo));

        shadowOf(videos.videoList).populateItems();
        videos.videoList.getChildAt(0).performClick();
        open = shadowOf(videos).getNextStartedActivity();
        assertEquals(ViewActivity.class.getName(), open.getComponent().getClassName());
        String url = open.getStringExtra("playUrl");
        assertEquals(new AppPreferences(videos).getMainUrl() + "DriverLicenceProject/videos/video1.mp4", url);
        ViewActivity player = Robolectric.buildActivity(ViewActivity.class, open).setup().get();
        assertEquals(url, shadowOf(player.webView).getLastLoadedUrl());
        assertEquals(200, ((HttpURLConnection) new URL(url).openConnection()).getResponseCode());
    }
}

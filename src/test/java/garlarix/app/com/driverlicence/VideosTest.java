package garlarix.app.com.driverlicence;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import app.prefs.AppPreferences;
import garlarix.app.com.driverlicence.dialog.video.VideoLearnDialog;
import garlarix.app.com.driverlicence.dialog.video.VideoLearnTypeDialog;
import garlarix.app.com.driverlicence.dialog.video.view.ViewActivity;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** LearnDialog's video row lists the server's video types, a type its videos, and a video plays from its address. */
@RunWith(RobolectricTestRunner.class)
public class VideosTest
{
    @Test
    public void typesThenVideosThenTheVideoPlays() throws Exception
    {
        StubServerSupport.start();
        VideoLearnTypeDialog types = StubServerSupport.open(TextLessonsTest.learnRow("1"), VideoLearnTypeDialog.class).get();
        StubServerSupport.waitFor(() -> types.typeList.getAdapter() != null);
        assertEquals("قيادة المركبة|السلامة على الطريق|", TextLessonsTest.shown(types.typeList.getAdapter(), R.id.textViewVideoType));

        shadowOf(types.typeList).populateItems();
        types.typeList.getChildAt(1).performClick();
        VideoLearnDialog videos = StubServerSupport.follow(types, VideoLearnDialog.class).get();
        assertEquals("السلامة على الطريق", videos.titleText.getText().toString());
        StubServerSupport.waitFor(() -> videos.videoList.getAdapter() != null);
        assertEquals(View.GONE, videos.noVideoLayout.getVisibility());
        assertEquals("مسافة الأمان|القيادة في المطر|", TextLessonsTest.shown(videos.videoList.getAdapter(), R.id.textViewVideo));

        shadowOf(videos.videoList).populateItems();
        videos.videoList.getChildAt(0).performClick();
        ViewActivity player = StubServerSupport.follow(videos, ViewActivity.class).get();
        String url = player.getIntent().getStringExtra("playUrl");
        assertEquals(new AppPreferences(videos).getMainUrl() + "DriverLicenceProject/videos/video1.mp4", url);
        assertEquals(url, shadowOf(player.webView).getLastLoadedUrl());
        assertEquals(200, ((HttpURLConnection) new URL(url).openConnection()).getResponseCode());
    }
}

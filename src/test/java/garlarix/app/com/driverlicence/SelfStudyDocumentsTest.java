/*
 * Checks that the self-study dialog's two document buttons each start ViewDocumentActivity with a
 * playUrl built from the stored main URL. It also checks that the viewer loads that URL inside the
 * embedded document viewer, and that the stub server answers the URL with a PDF. openSelfStudy
 * walks Home and LearnDialog through TextLessonsTest.learnRow, and TrafficSignsTest reuses it.
 */
package garlarix.app.com.driverlicence;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import app.prefs.AppPreferences;
import garlarix.app.com.driverlicence.dialog.learn.ImportantSelfStudyDialog;
import garlarix.app.com.driverlicence.dialog.video.view.ViewDocumentActivity;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The self-study row opens ImportantSelfStudyDialog, whose two buttons show their documents from the server. */
@RunWith(RobolectricTestRunner.class)
public class SelfStudyDocumentsTest
{
    /** Home's learning row, then LearnDialog's self-study row (id "3"). */
    static ImportantSelfStudyDialog openSelfStudy()
    {
        return StubServerSupport.open(TextLessonsTest.learnRow("3"), ImportantSelfStudyDialog.class).get();
    }

    @Test
    public void eachDocumentButtonShowsItsDocumentFromTheServer() throws Exception
    {
        // StubServerSupport.start stores MainURL, which the expected URLs below are built from,
        // and starts the server that the HTTP checks connect to.
        StubServerSupport.start();
        ImportantSelfStudyDialog dialog = openSelfStudy();
        int[] buttons = {R.id.buttonLearnAid, R.id.buttonLearnMechanics};
        String[] documents = {"emargency_document.pdf", "makanic_document.pdf"};
        // buttons and documents are parallel arrays: index i pairs a button with the file name its
        // URL must end in.
        for (int i = 0; i < 2; i++)
        {
            dialog.findViewById(buttons[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // intent its own button started.
            Intent open = shadowOf(dialog).getNextStartedActivity();
            String url = open.getStringExtra("playUrl");
            assertEquals(new AppPreferences(dialog).getMainUrl() + "DriverLicenceProject/documents/selfEducation/" + documents[i], url);

            ViewDocumentActivity viewer = Robolectric.buildActivity(ViewDocumentActivity.class, open).setup().get();
            assertEquals("https://docs.google.com/gview?embedded=true&url=" + Uri.encode(url), shadowOf(viewer.webView).getLastLoadedUrl());
            HttpURLConnection document = (HttpURLConnection) new URL(url).openConnection();
            assertEquals(200, document.getResponseCode());
            assertEquals("application/pdf", document.getContentType());
        }
    }
}

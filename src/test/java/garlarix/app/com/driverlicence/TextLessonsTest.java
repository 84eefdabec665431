/*
 * Follows the text-lesson path against the stub server. learnRow opens LearnDialog from Home,
 * clicks the section with a matching id and returns the intent that click started. The test then
 * waits for the lesson types to load, picks the second type, waits for its lessons and picks the
 * second lesson. It then checks the document URL, how the viewer loads it and that the server
 * serves it; SelfStudyDocumentsTest reuses learnRow.
 */
package garlarix.app.com.driverlicence;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.ListAdapter;
import android.widget.TextView;

import app.prefs.AppPreferences;
import garlarix.app.com.driverlicence.dialog.learn.learn_text.LearnTextDialog;
import garlarix.app.com.driverlicence.dialog.learn.learn_text.learn_text_type.LearnTextTypeDialog;
import garlarix.app.com.driverlicence.dialog.learn.learn_type.LearnDialog;
import garlarix.app.com.driverlicence.dialog.video.view.ViewDocumentActivity;
import garlarix.app.com.driverlicence.home.HomeActivity;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** LearnDialog's text row lists the server's lesson types, a type its lessons, and a lesson opens its document. */
@RunWith(RobolectricTestRunner.class)
public class TextLessonsTest
{
    /** Home's learning row, then the LearnDialog row with the given id. */
    static Intent learnRow(String id)
    {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        home.findViewById(R.id.linearLayoutLaerning).performClick();
        LearnDialog learn = Robolectric.buildActivity(LearnDialog.class, shadowOf(home).getNextStartedActivity()).setup().get();
        int row = 0;
        // Searches by id rather than by position, so the test does not depend on the row order;
        // the loop stops only on a match.
        while (!learn.sections.get(row).id.equals(id))
            row++;
        shadowOf(learn.sectionList).performItemClick(row);
        return shadowOf(learn).getNextStartedActivity();
    }

    /** The texts that a list shows in its rows. */
    static String shown(ListAdapter adapter, int id)
    {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < adapter.getCount(); i++)
            rows.append(((TextView) adapter.getView(i, null, null).findViewById(id)).getText()).append('|');
        return rows.toString();
    }

    @Test
    public void typesThenLessonsThenTheLessonsDocument() throws Exception
    {
        StubServerSupport.start();
        LearnTextTypeDialog types = StubServerSupport.open(learnRow("2"), LearnTextTypeDialog.class).get();
        // A null adapter means the server's answer has not been handled yet; waitFor pumps the
        // looper until it has.
        StubServerSupport.waitFor(() -> types.typeList.getAdapter() != null);
        assertEquals("قواعد المرور|الإشارات الضوئية|الإسعافات الأولية|", shown(types.typeList.getAdapter(), R.id.textViewLearn));

        // Position 1 is the second type, and its name becomes the lessons screen's header, as the
        // next assert checks.
        shadowOf(types.typeList).performItemClick(1);
        LearnTextDialog lessons = StubServerSupport.follow(types, LearnTextDialog.class).get();
        assertEquals("الإشارات الضوئية", lessons.headerView.getText().toString());
        StubServerSupport.waitFor(() -> lessons.textList.getAdapter() != null);
        assertEquals("ألوان الإشارة الضوئية|إشارات شرطي المرور|", shown(lessons.textList.getAdapter(), R.id.textViewLearn));

        shadowOf(lessons.textList).performItemClick(1);
        ViewDocumentActivity viewer = StubServerSupport.follow(lessons, ViewDocumentActivity.class).get();
        String url = viewer.getIntent().getStringExtra("playUrl");
        assertEquals(new AppPreferences(lessons).getMainUrl() + "DriverLicenceProject/documents/lesson2.pdf", url);
        assertEquals("https://docs.google.com/gview?embedded=true&url=" + Uri.encode(url), shadowOf(viewer.webView).getLastLoadedUrl());
        assertEquals(200, ((HttpURLConnection) new URL(url).openConnection()).getResponseCode());
    }
}

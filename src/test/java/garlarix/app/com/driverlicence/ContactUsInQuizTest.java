/*
 * Drives the app from HomeActivity into a medium-mode quiz, opens the drawer's contact entry and
 * submits the embedded ContactUsFragment while the stub server runs. The server starts before any
 * screen exists. The test then waits until the fragment starts an activity and reads the last body
 * the server recorded under "contact_us". Finally it checks that the started activity is
 * SuccessDialog carrying the server's text and that the form was emptied.
 */
package garlarix.app.com.driverlicence;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.ui.contact.ContactUsFragment;
import garlarix.app.com.driverlicence.dialog.result.SuccessDialog;
import garlarix.app.com.driverlicence.home.HomeActivity;
import garlarix.app.com.driverlicence.task.TaskActivity;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The quiz drawer's "contact us" row shows the form, which the server stores, and the app shows its answer. */
@RunWith(RobolectricTestRunner.class)
public class ContactUsInQuizTest
{
    @Test
    public void drawerContactFormIsStoredAndTheServersMessageShown() throws Exception
    {
        StubServer server = StubServerSupport.start();
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        home.findViewById(R.id.linearLayoutMakeQuez).performClick();
        home.findViewById(R.id.buttonMediam).performClick();
        // getNextStartedActivity takes the intent that the medium button started, so TaskActivity
        // is built with the same extras Home gave it.
        TaskActivity task = Robolectric.buildActivity(TaskActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();

        // Row 0 is the drawer's header; "contact us" is the seventh item.
        task.slideList.performItemClick(null, 7, 7);
        // Runs the pending fragment transaction so findFragmentById returns the contact fragment
        // rather than the previous question fragment.
        shadowOf(Looper.getMainLooper()).idle();
        ContactUsFragment contact = (ContactUsFragment) task.getSupportFragmentManager().findFragmentById(R.id.fragment_place);
        contact.firstNameEdit.setText("ليلى");
        contact.lastNameEdit.setText("عمر");
        contact.phoneEdit.setText("0795556667");
        contact.messageEdit.setText("سؤال عن الاختبار");
        contact.submitButton.performClick();
        // Polls until the reply arrives. peek does not consume the intent, so
        // getNextStartedActivity below still receives it.
        StubServerSupport.waitFor(() -> shadowOf(task).peekNextStartedActivity() != null);

        List<Map<String, String>> posted = server.posted.get("contact_us");
        // Only the newest entry belongs to this submission; earlier entries under the same key are
        // ignored.
        assertEquals("سؤال عن الاختبار", posted.get(posted.size() - 1).get("message"));
        Intent success = shadowOf(task).getNextStartedActivity();
        assertEquals(SuccessDialog.class.getName(), success.getComponent().getClassName());
        assertEquals("تم إرسال طلبك بنجاح، شكرا لك", success.getStringExtra("text"));
        // An emptied first-name field shows the form was reset after the server's success answer.
        assertEquals("", contact.firstNameEdit.getText().toString());
    }
}

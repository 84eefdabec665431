/*
 * Opens EnterCodeDialog from Home's "enter code" text and checks it against the stub server. A
 * press with no code shows the dialog's own error without contacting the server. A known code is
 * accepted the first time and refused the second, which shows the server remembers used codes. The
 * toast is reset between presses so each wait sees the new reply.
 */
package garlarix.app.com.driverlicence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import garlarix.app.com.driverlicence.dialog.code.EnterCodeDialog;
import garlarix.app.com.driverlicence.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Home's "enter code" opens the dialog, which asks the server about the code and shows its answer. */
@RunWith(RobolectricTestRunner.class)
public class EnterCodeTest
{
    @Test
    public void serverAcceptsAKnownCodeOnceAndTheAppShowsItsAnswer() throws Exception
    {
        StubServerSupport.start();
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        home.findViewById(R.id.textViewEnterCode).performClick();
        EnterCodeDialog dialog = StubServerSupport.follow(home, EnterCodeDialog.class).get();

        dialog.findViewById(R.id.buttonCodeCheck).performClick();
        // The error comes from the dialog's string resource and appears at once, with nothing
        // sent.
        assertEquals(dialog.getString(R.string.please_enter_code_here), dialog.codeEdit.getError().toString());

        dialog.codeEdit.setText("A7K2P9");
        dialog.findViewById(R.id.buttonCodeCheck).performClick();
        // Waits for the reply, because the request finishes after the click returns.
        StubServerSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("success"));

        // Without the reset, the earlier success toast would satisfy the next wait at once.
        ShadowToast.reset();
        // The same code again now comes back as a failure.
        dialog.findViewById(R.id.buttonCodeCheck).performClick();
        StubServerSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("fail"));
    }
}

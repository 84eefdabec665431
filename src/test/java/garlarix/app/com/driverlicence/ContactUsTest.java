/*
 * Opens ContactUsActivity from Home's floating button and checks each part of it. The form is
 * checked against a stub server: a missing field is caught locally, and a full form is stored and
 * answered with SuccessDialog. The social rows, mail, phone and map rows are checked by the
 * intents they start. Location is checked with a shadowed LocationManager. The phone row and the
 * own-location map depend on granted permissions, so each test first observes the ungranted
 * behaviour and then grants through the application shadow and repeats. Static state read here,
 * such as LocationDialog.googleMap, is whatever the last built dialog set.
 */
package garlarix.app.com.driverlicence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import garlarix.app.com.driverlicence.contact_us.ContactUsActivity;
import garlarix.app.com.driverlicence.dialog.location.LocationDialog;
import garlarix.app.com.driverlicence.dialog.result.SuccessDialog;
import garlarix.app.com.driverlicence.home.HomeActivity;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** Home's contact button opens the form, which the server stores; the rows open pages, mail, a call and the map. */
@RunWith(RobolectricTestRunner.class)
public class ContactUsTest
{
    /**
     * Shared entry path: follow builds whichever activity Home started next and fails the type
     * check if it is not ContactUsActivity.
     */
    static ContactUsActivity openFromHome()
    {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        home.findViewById(R.id.floatingButtonContactUs).performClick();
        return StubServerSupport.follow(home, ContactUsActivity.class).get();
    }

    /**
     * Every field but the first name is filled, so the required-field error can only come from
     * that one field.
     */
    @Test
    public void emptyFirstNameIsReportedThenTheFilledFormIsStoredAndAnswered() throws Exception
    {
        StubServer server = StubServerSupport.start();
        ContactUsActivity contact = openFromHome();
        contact.mEditTextLastName.setText("خليل");
        contact.mEditTextEmailID.setText("sami@example.com");
        contact.mEditTextPhone.setText("0791112223");
        contact.mEditTextMessage.setText("أريد معرفة مواعيد الدروس");
        contact.mButtonSubmit.performClick();
        // The error text is checked right after the click, with no waiting, which shows the check
        // happens before anything is sent.
        assertEquals("هذا الحقل مطلوب", contact.mEditTextFirstName.getError().toString());

        contact.mEditTextFirstName.setText("سامي");
        contact.mButtonSubmit.performClick();
        // Waits for the reply to start an activity, since the post completes off the click.
        StubServerSupport.waitFor(() -> shadowOf(contact).peekNextStartedActivity() != null);
        List<Map<String, String>> posted = server.posted.get("contact_us");
        // The newest entry is this submission, whatever earlier entries the key holds.
        Map<String, String> stored = posted.get(posted.size() - 1);
        assertEquals("سامي", stored.get("first_name"));
        assertEquals("أريد معرفة مواعيد الدروس", stored.get("message"));
        // Only the filled form went out: the server would have refused the first one with an error dialog.
        Intent success = shadowOf(contact).getNextStartedActivity();
        assertNull(shadowOf(contact).getNextStartedActivity());
        assertEquals(SuccessDialog.class.getName(), success.getComponent().getClassName());
        // Builds the dialog from the intent to check the message it actually displays, not just
        // the extra it received.
        SuccessDialog dialog = Robolectric.buildActivity(SuccessDialog.class, success).setup().get();
        assertEquals("تم إرسال طلبك بنجاح، شكرا لك", dialog.messageView.getText().toString());
        // Both fields are blank after success, so the form resets once the server accepts it.
        assertEquals("", contact.mEditTextFirstName.getText().toString());
        assertEquals("", contact.mEditTextMessage.getText().toString());
    }

    @Test
    public void rowsOpenPagesMailCallAndTheOfficeOnTheMap()
    {
        ContactUsActivity contact = openFromHome();
        // rows and sites are parallel arrays: index i pairs each row with the host its page must
        // contain.
        View[] rows = {contact.mLinearLayoutFacebook, contact.mLinearLayoutInstagram, contact.mLinearLayoutTwitter};
        String[] sites = {"facebook.com", "instagram.com", "twitter.com"};
        for (int i = 0; i < rows.length; i++)
        {
            rows[i].performClick();
            // Consuming each intent in turn keeps the next row's check from seeing an older one.
            Intent page = shadowOf(contact).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, page.getAction());
            assertTrue(page.getDataString().contains(sites[i]));
        }

        contact.mLinearLayoutEmail.performClick();
        Intent mail = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@mail.example", mail.getDataString());

        // Without CALL_PHONE the first click only requests the permission.
        contact.mLinearLayoutPhone.performClick();
        TrainersTest.assertAsked(contact, Manifest.permission.CALL_PHONE);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // After the grant, the same click places the call directly.
        contact.mLinearLayoutPhone.performClick();
        TrainersTest.assertCalled(contact, "00962700000000");

        contact.mLinearLayoutMap.performClick();
        LocationDialog location = StubServerSupport.follow(contact, LocationDialog.class).get();
        // Runs the map-ready callback so the office marker exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Read from the static field, which holds the map of the dialog just built.
        GoogleMap googleMap = LocationDialog.googleMap;
        assertEquals(1, googleMap.markers.size());
        LatLng office = googleMap.markers.get(0).getPosition();
        // A 1e-9 tolerance requires the exact stored coordinates.
        assertEquals(31.95442, office.latitude, 1e-9);
        assertEquals(35.935432, office.longitude, 1e-9);
        assertEquals(location.getString(R.string.app_name), location.marker.getTitle());
    }

    /**
     * Without ACCESS_FINE_LOCATION the dialog registers no GPS listener; once the permission is
     * granted, a simulated fix moves the dialog's marker.
     */
    @Test
    public void ownLocationTakesAGpsFixOnlyWithTheFinePermission()
    {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // With the network provider off and GPS on, a fix can only come from GPS, so the listener
        // check below is unambiguous.
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Robolectric.setupActivity(LocationDialog.class);
        shadowOf(Looper.getMainLooper()).idle();
        // No GPS listener was registered, because the permission was not yet granted.
        assertTrue(shadowOf(manager).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isEmpty());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // A second dialog is needed because the first one already ran its start-up without the
        // permission.
        LocationDialog own = Robolectric.setupActivity(LocationDialog.class);
        shadowOf(Looper.getMainLooper()).idle();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(32.55);
        fix.setLongitude(35.85);
        shadowOf(manager).simulateLocation(fix);
        // Delivers the simulated fix to the registered listener on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(32.55, own.marker.getPosition().latitude, 1e-9);
    }
}

package garlarix.app.com.driverlicence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import garlarix.app.com.driverlicence.contact_us.ContactUsActivity;
import garlarix.app.com.driverlicence.dialog.location.LocationDialog;
import garlarix.app.com.driverlicence.dialog.result.SuccessDialog;
import garlarix.app.com.driverlicence.home.HomeActivity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** J4: Home's contact button opens the form, which the server stores; the rows open pages, mail, a call and the map. */
@RunWith(RobolectricTestRunner.class)
public class ContactUsTest
{
    static ContactUsActivity openFromHome()
    {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        home.findViewById(R.id.floatingButtonContactUs).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(ContactUsActivity.class.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(ContactUsActivity.class, open).setup().get();
    }

    @Test
    public void filledFormIsStoredAndTheServersMessageShown() throws Exception
    {
        StubServer server = StubServerSupport.start();
        ContactUsActivity contact = openFromHome();

        contact.mEditTextFirstName.setText("سامي");
        contact.mEditTextLastName.setText("خليل");
        contact.mEditTextEmailID.setText("sami@example.com");
        contact.mEditTextPhone.setText("0791112223");
        contact.mEditTextMessage.setText("أريد معرفة مواعيد الدروس");
        contact.mButtonSubmit.performClick();
        StubServerSupport.waitFor(() -> shadowOf(contact).peekNextStartedActivity() != null);

        Map<String, String> stored = server.posted.get("contact_us").get(0);
        assertEquals("سامي", stored.get("first_name"));
        assertEquals("أريد معرفة مواعيد الدروس", stored.get("message"));
        Intent success = shadowOf(contact).getNextStartedActivity();
        assertEquals(SuccessDialog.class.getName(), success.getComponent().getClassName());
        SuccessDialog dialog = Robolectric.buildActivity(SuccessDialog.class, success).setup().get();
        assertEquals("تم إرسال طلبك بنجاح، شكرا لك", dialog.messageView.getText().toString());
        assertEquals("", contact.mEditTextFirstName.getText().toString());
        assertEquals("", contact.mEditTextMessage.getText().toString());
    }

    @Test
    public void emptyFirstNameIsReportedAndNothingSent() throws Exception
    {
        StubServer server = StubServerSupport.start();
        ContactUsActivity contact = openFromHome();
        contact.mEditTextLastName.setText("خليل");
        contact.mEditTextPhone.setText("0791112223");
        contact.mEditTextMessage.setText("مرحبا");
        contact.mButtonSubmit.performClick();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("هذا الحقل مطلوب", contact.mEditTextFirstName.getError().toString());
        assertNull(server.posted.get("contact_us"));
        assertNull(shadowOf(contact).getNextStartedActivity());
    }

    @Test
    public void rowsOpenPagesMailCallAndTheOfficeOnTheMap()
    {
        ContactUsActivity contact = openFromHome();
        contact.mLinearLayoutFacebook.performClick();
        contact.mLinearLayoutInstagram.performClick();
        contact.mLinearLayoutTwitter.performClick();
        for (String site : new String[] {"facebook.com", "instagram.com", "twitter.com"})
        {
            Intent page = shadowOf(contact).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, page.getAction());
            assertTrue(page.getDataString().contains(site));
        }

        contact.mLinearLayoutEmail.performClick();
        Intent mail = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@mail.example", mail.getDataString());

        contact.mLinearLayoutPhone.performClick();
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(contact).getLastRequestedPermission().requestedPermissions[0]);
        assertNull(shadowOf(contact).getNextStartedActivity());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        contact.mLinearLayoutPhone.performClick();
        Intent call = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:00962700000000", call.getDataString());

        contact.mLinearLayoutMap.performClick();
        Intent map = shadowOf(contact).getNextStartedActivity();
        assertEquals(LocationDialog.class.getName(), map.getComponent().getClassName());
        LocationDialog location = Robolectric.buildActivity(LocationDialog.class, map).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        GoogleMap googleMap = LocationDialog.supportMapFragment;
        assertEquals(1, googleMap.markers.size());
        LatLng office = googleMap.markers.get(0).getPosition();
        assertEquals(31.95442, office.latitude, 1e-9);
        assertEquals(35.935432, office.longitude, 1e-9);
        assertEquals(location.marker, googleMap.markers.get(0));
    }
}

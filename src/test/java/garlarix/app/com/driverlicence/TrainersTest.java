/*
 * Exercises the trainers part of the app against the stub server: the trainer list with its
 * country and city filters, a trainer's details, calls and map, the rating dialog that follows a
 * recorded call, and the training registration form with its country picker. The server's posted
 * map keeps each request body by script name, so count and posted detect a new request by its
 * index. Permission prompts arrive as intents: assertAsked checks the request and that nothing
 * else started, and allow grants it and returns the result the system would send. Each test calls
 * start first, so ANDROID_ID and MainURL are set.
 */
package garlarix.app.com.driverlicence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static garlarix.app.com.driverlicence.StubServerSupport.follow;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import app.dialog.handlers.country.CountryListCallback;
import app.prefs.AppPreferences;
import app.trainers.ui.TrainersListCallback;
import app.trainers.ui.Trainner;
import garlarix.app.com.driverlicence.contact_us.ContactUsActivity;
import garlarix.app.com.driverlicence.dialog.country.CountryDialog;
import garlarix.app.com.driverlicence.dialog.ratting.RattingDialog;
import garlarix.app.com.driverlicence.dialog.result.SuccessDialog;
import garlarix.app.com.driverlicence.dialog.student.AddStudentDialog;
import garlarix.app.com.driverlicence.home.HomeActivity;
import garlarix.app.com.driverlicence.trainners.TrainnerMapActivity;
import garlarix.app.com.driverlicence.trainners.TrainnersActivity;
import garlarix.app.com.driverlicence.trainners.TrainnersDetailsActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/** Finding trainers, a trainer's details and calls, rating a trainer after a call, registering for training. */
@RunWith(RobolectricTestRunner.class)
public class TrainersTest
{
    static StubServer start() throws Exception
    {
        // Robolectric's device has no ANDROID_ID; calls and ratings send it.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5e1f0a9c3b7d2468");
        return StubServerSupport.start();
    }

    static TrainnersActivity trainersFromHome()
    {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        home.findViewById(R.id.linearLayoutTrainer).performClick();
        return follow(home, TrainnersActivity.class).get();
    }

    static List<String> names(TrainnersActivity screen)
    {
        List<String> names = new ArrayList<>();
        // A null adapter counts as an empty list, so waitFor can poll before the first answer
        // arrives.
        for (int i = 0; screen.trainnersList.getAdapter() != null && i < screen.trainnersList.getAdapter().getCount(); i++)
            names.add(((Trainner) screen.trainnersList.getAdapter().getItem(i)).name);
        return names;
    }

    /** Robolectric's setSelection also calls the listener itself, besides the framework's call after layout; a user's pick calls it once. */
    static void pick(Spinner spinner, int position)
    {
        AdapterView.OnItemSelectedListener listener = spinner.getOnItemSelectedListener();
        // With the listener detached, the extra call from Robolectric's setSelection is lost; the
        // framework's own call comes later, when the looper runs, by which time the listener is
        // back.
        spinner.setOnItemSelectedListener(null);
        spinner.setSelection(position);
        spinner.setOnItemSelectedListener(listener);
    }

    static View row(ListView list, int i)
    {
        // populateItems makes the ListView create its child rows without a real layout pass; until
        // then getChildAt has no rows to return.
        shadowOf(list).populateItems();
        return list.getChildAt(i);
    }

    static int count(StubServer server, String script)
    {
        // A script that was never posted to counts as zero.
        return server.posted.getOrDefault(script, List.of()).size();
    }

    /** Waits for one more post to the script than before and returns it. */
    static Map<String, String> posted(StubServer server, String script, int before) throws InterruptedException
    {
        StubServerSupport.waitFor(() -> count(server, script) > before);
        // Index before is the first post made after the count was taken, so an earlier post is
        // never mistaken for it.
        return server.posted.get(script).get(before);
    }

    static final String NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";

    /** The screen asked for the permission, and started nothing else before the answer; returns the request. */
    static Intent assertAsked(Activity from, String permission)
    {
        Intent ask = shadowOf(from).getNextStartedActivity();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", ask.getAction());
        assertEquals(permission, ask.getStringArrayExtra(NAMES)[0]);
        assertNull(shadowOf(from).getNextStartedActivity());
        return ask;
    }

    /** The user allows what was asked: the answer comes back as the system sends it. */
    static void allow(Activity from, Intent ask)
    {
        String[] names = ask.getStringArrayExtra(NAMES);
        shadowOf(from.getApplication()).grantPermissions(names);
        // new int[names.length] is all zeros, which is PERMISSION_GRANTED for every name.
        Intent answer = new Intent().putExtra(NAMES, names).putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[names.length]);
        // Returning the answer against the request intent lets the activity's permission callback
        // run as it would after a real prompt.
        shadowOf(from).receiveResult(ask, Activity.RESULT_OK, answer);
    }

    static void assertCalled(Activity from, String number)
    {
        Intent call = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + number, call.getDataString());
    }

    @Test
    public void trainersFollowTheChosenCountryAndCity() throws Exception
    {
        start();
        TrainnersActivity screen = trainersFromHome();
        StubServerSupport.waitFor(() -> names(screen).equals(List.of("أحمد خليل", "سارة يوسف", "محمد علي")));
        // cities begins with the same fixed first entry for both countries, followed by that
        // country's cities.
        assertEquals("[اختر, عمان, إربد]", screen.cities.toString());
        assertEquals("أحمد خليل", ((TextView) row(screen.trainnersList, 0).findViewById(R.id.textViewName)).getText().toString());
        assertEquals(4, ((RatingBar) row(screen.trainnersList, 0).findViewById(R.id.ratingBar)).getRating(), 0);
        // A trainer with a centre shows the name and the centre joined by a slash in a single text
        // view.
        assertEquals("سارة يوسف/مركز الأمان لتعليم القيادة",
            ((TextView) row(screen.trainnersList, 1).findViewById(R.id.textViewName)).getText().toString());

        // City position 2 narrows the list to one trainer; picking country 1 then replaces both
        // the trainer list and the cities.
        pick(screen.citySpinner, 2);
        StubServerSupport.waitFor(() -> names(screen).equals(List.of("محمد علي")));
        pick(screen.countrySpinner, 1);
        StubServerSupport.waitFor(() -> names(screen).equals(List.of("خالد حسن")));
        assertEquals("[اختر, رام الله]", screen.cities.toString());

        screen.newTrainnerButton.performClick();
        // The new-trainer button leads to ContactUsActivity; follow's class check is the
        // assertion.
        follow(screen, ContactUsActivity.class);
    }

    @Test
    public void aDecimalRatingOrAMissingGalleryStillListsTheTrainerAndOpensItsDetails() throws Exception
    {
        start();
        TrainnersActivity screen = trainersFromHome();
        StubServerSupport.waitFor(() -> names(screen).size() == 3);
        // The list is cleared first so the callback's parse is checked on its own; the callback is
        // fed directly, without the server.
        screen.trainners.clear();
        // The first entry has a decimal rating given as a string and no gallery; the second has a
        // whole-number rating and its gallery nested under the key "0".
        new TrainersListCallback(screen).onSuccess("[{\"id\":\"5\",\"name\":\"ليلى حسن\",\"ratting\":\"3.5\",\"user_image\":\"images/user2.png\"},"
            + "{\"id\":\"6\",\"name\":\"عمر سعيد\",\"ratting\":\"2\",\"0\":{\"image_galary1\":\"images/g1.png\"}}]");
        assertEquals(List.of("ليلى حسن", "عمر سعيد"), names(screen));
        // The nested gallery object is read into galleryImages, one image here.
        assertEquals(1, screen.trainners.get(1).galleryImages.size());
        assertEquals(3.5, ((RatingBar) row(screen.trainnersList, 0).findViewById(R.id.ratingBar)).getRating(), 0);
        row(screen.trainnersList, 0).performClick();
        // The decimal rating carries over to the details screen unchanged.
        assertEquals(3.5, follow(screen, TrainnersDetailsActivity.class).get().ratingBar.getRating(), 0);
    }

    @Test
    public void detailsRecordAndPlaceCallsAndMapTheTrainer() throws Exception
    {
        StubServer server = start();
        TrainnersActivity screen = trainersFromHome();
        StubServerSupport.waitFor(() -> names(screen).size() == 3);
        // Row 1 is the trainer with a centre; the details screen puts the centre in the title and
        // the name in the header.
        row(screen.trainnersList, 1).performClick();
        TrainnersDetailsActivity details = follow(screen, TrainnersDetailsActivity.class).get();
        assertEquals("مركز الأمان لتعليم القيادة", details.titleText.getText().toString());
        assertEquals("سارة يوسف", details.headerText.getText().toString());
        assertEquals("خلدا", details.addressText.getText().toString());
        assertEquals("مدربة للسيارات الأوتوماتيك", details.noteText.getText().toString());
        assertEquals("رقم الهاتف :0782345678", details.phoneText.getText().toString());
        assertEquals(0, details.ratingBar.getRating(), 0);
        assertTrue(details.slider.getCurrentSlider().getUrl().endsWith("DriverLicenceProject/images/g2.png"));

        // The count is taken before the click, so posted waits for exactly this call's record.
        int calls = count(server, "sendCall");
        details.callButton.performClick();
        Intent ask = assertAsked(details, Manifest.permission.CALL_PHONE);
        // The call is posted to sendCall with the trainer id while the permission prompt is still
        // unanswered.
        assertEquals("2", posted(server, "sendCall", calls).get("id"));
        allow(details, ask);
        assertCalled(details, "0782345678");

        details.locationImage.performClick();
        // Nothing starts until location is allowed; only then does the map screen follow.
        allow(details, assertAsked(details, Manifest.permission.ACCESS_FINE_LOCATION));
        TrainnerMapActivity map = follow(details, TrainnerMapActivity.class).get();
        // googleMap stays null until the map is ready, so the looper is pumped until it is set.
        StubServerSupport.waitFor(() -> map.googleMap != null);
        // The marker and the camera use the trainer's coordinates; the 1e-9 tolerance allows only
        // float rounding.
        assertEquals(31.99, map.googleMap.markers.get(0).getPosition().latitude, 1e-9);
        assertEquals(35.84, map.googleMap.markers.get(0).getPosition().longitude, 1e-9);
        assertEquals(35.84, map.googleMap.cameraTarget.longitude, 1e-9);

        map.callImage.performClick();
        // There is no prompt this time because CALL_PHONE was granted earlier in the test; the map
        // places the call at once and records a second sendCall.
        assertCalled(map, "0782345678");
        assertEquals("2", posted(server, "sendCall", calls + 1).get("id"));
    }

    @Test
    public void aRecordedCallAsksForARatingThatIsSentOrCancelled() throws Exception
    {
        StubServer server = start();
        TrainnersActivity screen = trainersFromHome();
        StubServerSupport.waitFor(() -> names(screen).size() == 3);
        row(screen.trainnersList, 0).performClick();
        ActivityController<TrainnersDetailsActivity> details = follow(screen, TrainnersDetailsActivity.class);
        AppPreferences prefs = new AppPreferences(screen);
        // Granting CALL_PHONE up front lets the call start directly, without a prompt.
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        details.get().callButton.performClick();
        assertCalled(details.get(), "0791234567");
        // hasRated turns true once the call is recorded, which marks a rating as due.
        StubServerSupport.waitFor(prefs::hasRated);

        int ratings = count(server, "sendRatting");
        // The rating dialog opens when the details screen resumes, as it would on returning from
        // the phone call.
        details.pause().resume();
        RattingDialog dialog = follow(details.get(), RattingDialog.class).get();
        assertEquals("أحمد خليل", dialog.headerView.getText().toString());
        dialog.ratingBar.setRating(4);
        dialog.noteInput.setText("مدرب صبور");
        dialog.sendButton.performClick();
        Map<String, String> rating = posted(server, "sendRatting", ratings);
        // The three fields are joined so that one assertion checks id, rate and note; setRating(4)
        // arrives as 4.0.
        assertEquals("1 4.0 مدرب صبور", rating.get("id") + " " + rating.get("rate") + " " + rating.get("note"));
        StubServerSupport.waitFor(dialog::isFinishing);
        // A sent rating clears hasRated, so the next resume opens no dialog.
        assertFalse(prefs.hasRated());
        details.pause().resume();
        assertNull(shadowOf(details.get()).getNextStartedActivity());

        details.get().callButton.performClick();
        assertCalled(details.get(), "0791234567");
        StubServerSupport.waitFor(prefs::hasRated);
        details.pause().resume();
        RattingDialog again = follow(details.get(), RattingDialog.class).get();
        // Cancel also clears hasRated but posts nothing, as the final count shows.
        again.cancelButton.performClick();
        assertTrue(again.isFinishing());
        assertFalse(prefs.hasRated());
        assertEquals(ratings + 1, count(server, "sendRatting"));
    }

    @Test
    public void aRatingThatFailsToReachTheServerStaysPending() throws Exception
    {
        start();
        AppPreferences prefs = new AppPreferences(RuntimeEnvironment.getApplication());
        // Sets up the state that a recorded call leaves behind: a pending rating for trainer 1 and
        // that trainer's image URL.
        prefs.setRated(true);
        prefs.setTrainerRating("1");
        prefs.editor.putString("trainerRattingImage", prefs.getMainUrl() + "DriverLicenceProject/images/user1.png");
        // The single commit writes every put made through the editor; the extra path segment sends
        // the rating post to an address this test expects to fail.
        prefs.editor.putString("MainURL", prefs.getMainUrl() + "missing/").commit();
        RattingDialog dialog = Robolectric.setupActivity(RattingDialog.class);
        dialog.sendButton.performClick();
        // The loading dialog is shown while the request runs, and its closing marks the failed
        // answer.
        assertTrue(dialog.requestHelper.loadingDialog.isShowing());
        StubServerSupport.waitFor(() -> !dialog.requestHelper.loadingDialog.isShowing());
        assertFalse(dialog.isFinishing());
        // After the failure the dialog stays open and the rating stays pending for a later try.
        assertTrue(prefs.hasRated());
    }

    @Test
    public void registerForTrainingFromTheTrainersScreen() throws Exception
    {
        StubServer server = start();
        TrainnersActivity screen = trainersFromHome();
        screen.findViewById(R.id.textViewAddStudent).performClick();
        AddStudentDialog form = follow(screen, AddStudentDialog.class).get();

        form.confirmButton.performClick();
        // An empty form stops at the first required field before any request is made, so the
        // loading dialog never shows.
        assertEquals("هذا الحقل مطلوب", form.fullNameEdit.getError().toString());
        assertFalse(form.helper.loadingDialog.isShowing());

        form.socialNameText.performClick();
        // The intent is peeked rather than taken, so follow can still take it to build
        // CountryDialog; it is kept so the result can be sent back against it.
        Intent pick = shadowOf(form).peekNextStartedActivityForResult().intent;
        CountryDialog countries = follow(form, CountryDialog.class).get();
        StubServerSupport.waitFor(() -> countries.countryList.getCount() == 12);
        // Setting the search text filters the list at once, leaving a single match.
        countries.searchField.setText("ليبيا");
        assertEquals(1, countries.countryList.getCount());
        row(countries.countryList, 0).performClick();
        assertTrue(countries.isFinishing());
        // The picker's result code and intent are handed back to the form the way the system
        // returns an activity result.
        shadowOf(form).receiveResult(pick, shadowOf(countries).getResultCode(), shadowOf(countries).getResultIntent());
        assertEquals("ليبيا", form.socialNameText.getText().toString());

        form.birthdayText.performClick();
        // DatePicker months are zero-based, so the month shown is one higher than the index
        // passed; a single-digit day or month is padded to two digits.
        form.datePicker.updateDate(2001, 2, 5);
        form.datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the looper runs anything the button click posted before the text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("05-03-2001", form.birthdayText.getText().toString());

        int students = count(server, "students_training");
        form.fullNameEdit.setText("ليلى أحمد");
        form.socialNumberEdit.setText("9981234567");
        form.mobileEdit.setText("0791112223");
        form.addressEdit.setText("عمان");
        form.confirmButton.performClick();
        Map<String, String> student = posted(server, "students_training", students);
        // The name, the chosen country and the formatted birthday reach the server as form fields.
        assertEquals("ليلى أحمد ليبيا 05-03-2001", student.get("name") + " " + student.get("sotialName") + " " + student.get("birthday"));
        StubServerSupport.waitFor(form::isFinishing);
        // A successful registration closes the form and starts SuccessDialog.
        follow(form, SuccessDialog.class);

        // This test never granted CALL_PHONE, so the call-now row asks for it first and then calls
        // the app's contact number resource.
        form.callNowLayout.performClick();
        allow(form, assertAsked(form, Manifest.permission.CALL_PHONE));
        assertCalled(form, form.getString(R.string.real_mobile_number));
    }

    @Test
    public void theFormStopsAtTheFirstEmptyOrWrongFieldAndPadsOnlyShortDates() throws Exception
    {
        start();
        AddStudentDialog form = Robolectric.setupActivity(AddStudentDialog.class);
        form.fullNameEdit.setText("ليلى أحمد");
        form.socialNumberEdit.setText("9981234567");
        form.socialNameText.setText("ليبيا");
        form.mobileEdit.setText("0791");
        form.confirmButton.performClick();
        // Validation stops at the first wrong field: the short mobile number is flagged, and the
        // address below it gets no error yet.
        assertEquals("رقم الهاتف غير صحيح", form.mobileEdit.getError().toString());
        assertNull(form.addressEdit.getError());

        form.mobileEdit.setText("0791112223");
        form.confirmButton.performClick();
        assertEquals("هذا الحقل مطلوب", form.addressEdit.getError().toString());
        assertFalse(form.helper.loadingDialog.isShowing());

        form.birthdayText.performClick();
        form.datePicker.updateDate(1999, 10, 15);
        form.datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A two-digit day and month are kept as they are; month index 10 shows as 11.
        assertEquals("15-11-1999", form.birthdayText.getText().toString());
    }

    @Test
    public void countryPickerMatchesNamesOrCodesAndShowsAllWhenCleared() throws Exception
    {
        start();
        CountryDialog countries = Robolectric.setupActivity(CountryDialog.class);
        StubServerSupport.waitFor(() -> countries.countryList.getCount() == 12);
        // The search matches codes as well as names: the lower-case code brings up one country,
        // shown by its name.
        countries.searchField.setText("sa");
        assertEquals("السعودية", ((TextView) row(countries.countryList, 0).findViewById(R.id.textViewName)).getText().toString());
        assertEquals(1, countries.countryList.getCount());
        countries.searchField.setText("xyz");
        assertEquals(0, countries.countryList.getCount());
        // An empty search brings back the full list of 12.
        countries.searchField.setText("");
        assertEquals(12, countries.countryList.getCount());

        // The callback keeps the keys in order and takes each value whole, commas and colons
        // included.
        new CountryListCallback(countries).onSuccess("{\"data\":{\"KR\":\"Korea, Republic of\",\"BA\":\"Bosnia: Herzegovina\"}}");
        assertEquals("KR Korea, Republic of", countries.countries.get(0).code + " " + countries.countries.get(0).name);
        assertEquals("BA Bosnia: Herzegovina", countries.countries.get(1).code + " " + countries.countries.get(1).name);
    }
}

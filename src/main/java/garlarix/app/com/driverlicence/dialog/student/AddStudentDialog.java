/*
 * A portrait, dialog-styled activity for entering a new student. onCreate builds the form, fills
 * the licence-type spinner from a string array and presets the birthday text to today's day and
 * month in the year 1990. It delegates every click to listener classes that receive this activity.
 * Two callbacks complete the flow. A country-pick result with request and result code both 11
 * writes the country name into socialNameText. A granted permission request with code 1 calls the
 * phone number taken from resources. The static showDatePickerDialog opens a date picker on
 * today's date and keeps it in the datePicker field.
 */
package garlarix.app.com.driverlicence.dialog.student;

import app.student.listeners.BirthDateSetListener;
import app.student.listeners.CallPermissionClickListener;
import app.student.listeners.CloseClickListener;
import app.student.listeners.CountryPickClickListener;
import app.student.listeners.SaveClickListener;
import app.student.listeners.SpinnerColorListener;
import app.student.listeners.StudentActionClickListener;
import app.prefs.AppPreferences;
import app.config.NetworkRequester;
import app.location2.AdsInitializer;

import garlarix.app.com.driverlicence.R;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.Calendar;

public class AddStudentDialog extends Activity {

    public NetworkRequester helper;
    /**
     * Both start empty and are filled in onCreate. birthdayDate holds day-month-year text with a
     * two-digit day and month.
     */
    public String logTag = AddStudentDialog.class.getSimpleName(), mobileNumber = "", birthdayDate = "";
    public Context context;
    public AppPreferences store;
    public SwitchCompat genderSwitch;
    public EditText mobileEdit, fullNameEdit, descriptionEdit, addressEdit, socialNumberEdit;
    public TextView birthdayText, socialNameText;
    public Spinner licenceTypeSpinner;
    public String[] licenceTypes;
    public Button cancelButton, confirmButton;
    public LinearLayout callNowLayout;

    public DatePickerDialog datePicker;
    public FrameLayout dialogFrame;
    /**
     * Used as both the expected request code and the expected result code in onActivityResult.
     */
    public int requestCode = 11;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_student_dialog);
        // Locks this screen to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colortransparant)));
        getWindow().getAttributes().windowAnimations = R.style.dialog_animation;

        // Must be set before showDatePickerDialog runs, because that helper builds its picker from
        // this field.
        context = AddStudentDialog.this;

        helper = new NetworkRequester(this);
        store = new AppPreferences(context);


        //-----------------Initialize----------------------//
        birthdayText = (TextView) findViewById(R.id.textViewBirthday);
        licenceTypeSpinner = (Spinner) findViewById(R.id.spinnerLicenceType);
        genderSwitch = (SwitchCompat) findViewById(R.id.switchGender);

        cancelButton = (Button) findViewById(R.id.buttonCancle);
        confirmButton = (Button) findViewById(R.id.buttonConfirm);


        descriptionEdit = (EditText) findViewById(R.id.editTextDescription);
        addressEdit = (EditText) findViewById(R.id.editTextAddress);
        mobileEdit = (EditText) findViewById(R.id.editTextMobileNumber);
        fullNameEdit = (EditText) findViewById(R.id.editTextFullName);
        socialNumberEdit = (EditText) findViewById(R.id.editTextSotialNumber);
        socialNameText = (TextView) findViewById(R.id.editTextSotialName);
        dialogFrame = (FrameLayout) findViewById(R.id.frameLayoutDialog);

        callNowLayout = (LinearLayout) findViewById(R.id.linearLayoutCallNow);


        // Spinner positions match the indices of the licence_type string array.
        licenceTypes = getResources().getStringArray(R.array.licence_type);
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(context, android.R.layout
                .simple_spinner_dropdown_item, licenceTypes);

        licenceTypeSpinner.setAdapter(spinnerAdapter);


        // The number that onRequestPermissionsResult dials once the call permission is granted.
        mobileNumber = getResources().getString(R.string.real_mobile_number);

        // Each nested small tag shrinks the text again, so three of them make the hint noticeably
        // smaller than the field text.
        socialNumberEdit.setHint(Html.fromHtml("<small><small><small>" +
                getResources().getString(R.string.id_number_passport_number_for_other_country) +
                "</small></small></small>"));


        Calendar calendar = Calendar.getInstance();

        int mDay = calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is zero-based, which is why one is added below before formatting.
        int mMonth = calendar.get(Calendar.MONTH);


        String daySelected = "" + mDay;
        // Pads to two digits: day 7 becomes "07", while day 15 stays "15". The month gets the same
        // treatment below.
        daySelected = mDay < 10 ? "0" + mDay : daySelected;

        int month = mMonth + 1;
        String monthSelected = "" + month;
        monthSelected = month < 10 ? "0" + month : monthSelected;

        // The year is fixed, so the preset text always shows today's day and month in 1990, not
        // the current year.
        String year = "1990";

        birthdayDate = daySelected + "-" + monthSelected + "-" + year;
        birthdayText.setText(birthdayDate);


        //----------------------OnClick---------------------//
        cancelButton.setOnClickListener(new CloseClickListener(AddStudentDialog.this));
        confirmButton.setOnClickListener(new SaveClickListener(AddStudentDialog.this));

        licenceTypeSpinner.setOnItemSelectedListener(new SpinnerColorListener(AddStudentDialog.this));
        callNowLayout.setOnClickListener(new CallPermissionClickListener(AddStudentDialog.this));
        socialNameText.setOnClickListener(new CountryPickClickListener(AddStudentDialog.this));
        birthdayText.setOnClickListener(new StudentActionClickListener(AddStudentDialog.this));


    }

    /**
     * Static, taking the activity explicitly. Each call replaces the datePicker field with a new
     * picker that opens on today's date, not on the 1990 date preset in the text. The chosen date
     * goes to a BirthDateSetListener built on the same activity.
     */
    public static void showDatePickerDialog(AddStudentDialog addStudentDialog) {


        // Get Current Date
        Calendar calendar = Calendar.getInstance();

        int mYear, mMonth, mDay;

        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        // Left zero-based here, because DatePickerDialog expects the month in that form.
        mMonth = calendar.get(Calendar.MONTH);
        mYear = calendar.get(Calendar.YEAR);

        // Uses the activity's context field, so onCreate must already have run or that field is
        // still null.
        addStudentDialog.datePicker = new DatePickerDialog(addStudentDialog.context,
                new BirthDateSetListener(addStudentDialog), mYear, mMonth, mDay);
        addStudentDialog.datePicker.show();
    }


    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Get the result from activity result
        if (resultCode == AddStudentDialog.this.requestCode && requestCode == AddStudentDialog.this.requestCode) {
            // If no "country" extra is present, the text view is set to an empty string.
            String countryName = "";
            if (data.hasExtra("country")) {
                countryName = data.getStringExtra("country");
            }

            // Show the country name in the country text view
            socialNameText.setText(countryName);

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String permissions[], @NonNull int[] grantResults) {

        switch (requestCode) {
            // Only request code 1 is handled here; any other code goes to the superclass. The
            // return at the end of this case keeps it from falling into the default branch.
            case 1: {

                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    AdsInitializer.callPhone(context, mobileNumber);


                }
                return;
            }
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

    }
}

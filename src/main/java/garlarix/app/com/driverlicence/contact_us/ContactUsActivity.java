/*
 * Builds a contact screen. onCreate applies the app theme, inflates the layout and binds the form
 * fields, social links and contact rows to public fields. It then attaches one click listener
 * object per control, and each listener is constructed with this activity. A network requester and
 * a preferences helper are created before any listener is attached. What happens on each click
 * lives in those listener classes; this activity only wires views to them and sets the toolbar
 * title.
 */
package garlarix.app.com.driverlicence.contact_us;

import app.ui.contact.EmailClickListener;
import app.ui.contact.FacebookClickListener;
import app.ui.contact.InstagramClickListener;
import app.ui.contact.MapClickListener;
import app.ui.contact.PhoneClickListener;
import app.ui.contact.SubmitClickListener;
import app.ui.contact.TwitterClickListener;
import app.config.NetworkRequester;
import app.prefs.AppPreferences;

import garlarix.app.com.driverlicence.R;
import garlarix.app.com.driverlicence.public_package.MyApplication;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Implements the contact us page for the application.
 */
public class ContactUsActivity extends AppCompatActivity {

    public TextView mTextViewActionBarTitle;

    public Toolbar mToolbar;

    /**
     * Member variable to represent sender's message, first and last name, and email.
     */
    public EditText mEditTextMessage, mEditTextLastName, mEditTextFirstName,
            mEditTextEmailID;
    public Button mButtonSubmit;


    public EditText mEditTextPhone;
    public ImageView mImageViewFacebook;
    public ImageView mImageViewInstagram;
    public ImageView mImageViewTwetter;
    public Context mContext;
    public NetworkRequester mDownloader;
    public LinearLayout mLinearLayoutFacebook;
    public LinearLayout mLinearLayoutInstagram;
    public LinearLayout mLinearLayoutTwitter;
    public LinearLayout mLinearLayoutPhone;
    public LinearLayout mLinearLayoutEmail;
    public LinearLayout mLinearLayoutMap;
    public String mTag = "ContactUsFragment";
    public AppPreferences mPreferenceHelper;
    public int PERMISSION_REQUEST_CODE = 4;

    /**
     * Fixed contact number kept as a string so its leading zeros are preserved.
     */
    public String mMyContactNumber = "00962700000000";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, so any theme it sets is in place when the layout is
        // inflated.
        MyApplication.applyAppTheme(this);
        setContentView(R.layout.activity_contact_us2);
        getWindow().getAttributes().windowAnimations = R.style.windows_animation;
        /*
         * Initialize member-variables.
         */
        mContext = this;
        // Both helpers take this activity as their context and are created before the listeners
        // below, which receive the same activity.
        mDownloader = new NetworkRequester(this);
        mPreferenceHelper = new AppPreferences(mContext);

        // Each cast below assumes the layout defines that id with that view type; a missing id
        // gives null, and the first call made on it throws.
        mToolbar = (Toolbar) findViewById(R.id.toolBarID);
        /*
         * Initialize the Action Bar.
         */
        mTextViewActionBarTitle = (TextView) findViewById(R.id.actionBarTitelTextView);
        /*
         * Initialize all text views from the layout file.
         */
        mEditTextMessage = (EditText) findViewById(R.id.editTextMessage);
        mEditTextLastName = (EditText) findViewById(R.id.editTextLastName);
        mEditTextFirstName = (EditText) findViewById(R.id.editTextFirstName);
        mEditTextEmailID = (EditText) findViewById(R.id.editTextEmailId);
        mEditTextPhone = (EditText) findViewById(R.id.editTextPhone);
        mButtonSubmit = (Button) findViewById(R.id.buttonSubmit);
        mImageViewFacebook = (ImageView) findViewById(R.id.imageViewGoFacbook);
        mImageViewInstagram = (ImageView) findViewById(R.id.imageViewGoInstagram);
        mImageViewTwetter = (ImageView) findViewById(R.id.imageViewGoTwetter);
        mLinearLayoutFacebook = (LinearLayout) findViewById(R.id.linearLayoutGoFacebook);
        mLinearLayoutInstagram = (LinearLayout) findViewById(R.id.linearLayoutGoInstagram);
        mLinearLayoutTwitter = (LinearLayout) findViewById(R.id.linearLayoutGoTwitter);
        mLinearLayoutPhone = (LinearLayout) findViewById(R.id.linearLayoutPhone);
        mLinearLayoutEmail = (LinearLayout) findViewById(R.id.linearLayoutEmail);
        mLinearLayoutMap = (LinearLayout) findViewById(R.id.linearLayoutAddress);

        // The toolbar is forced visible, whatever its visibility in the layout.
        mToolbar.setVisibility(View.VISIBLE);

        // Keeps the soft keyboard hidden on entry even though the screen opens with editable
        // fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // The title comes from resources, so it follows the device locale.
        mTextViewActionBarTitle.setText(getResources().getString(R.string.contact_us));

        /*
         * Handle submit button click listener.
         */
        mButtonSubmit.setOnClickListener(new SubmitClickListener(this));

        /*
         * Handle Facebook button.
         */
        mLinearLayoutFacebook
                .setOnClickListener(new FacebookClickListener(this));

        /*
         * Handle Instagram button.
         */
        mLinearLayoutInstagram
                .setOnClickListener(new InstagramClickListener(this));

        /*
         * Handle Twetter button.
         */
        mLinearLayoutTwitter
                .setOnClickListener(new TwitterClickListener(this));

        // The phone, email and map rows get their own listeners like the social rows above; the
        // row layouts, not the image views, are the click targets.
        mLinearLayoutPhone
                .setOnClickListener(new PhoneClickListener(this));

        mLinearLayoutEmail
                .setOnClickListener(new EmailClickListener(this));

        mLinearLayoutMap
                .setOnClickListener(new MapClickListener(this));
    }


}

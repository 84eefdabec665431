/*
 * Hosts a contact form and a set of contact shortcuts inside a fragment. onActivityCreated looks
 * up each widget through the host activity, stores a context, a NetworkRequester and an
 * AppPreferences in public fields, and attaches one listener object per clickable view. Each
 * listener keeps this fragment and reads those public fields only when clicked. The fields stay
 * null until onActivityCreated has run, so every listener depends on that call having happened
 * first.
 */
package app.ui.contact;

import garlarix.app.com.driverlicence.R;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.activity.BaseFragment;
import app.config.NetworkRequester;
import app.prefs.AppPreferences;

public class ContactUsFragment extends BaseFragment {

    public TextView titleView;

    public EditText messageEdit;

    public EditText lastNameEdit;

    public EditText firstNameEdit;

    public EditText emailEdit;

    public EditText phoneEdit;

    public Button submitButton;

    public ImageView facebookIcon;

    public ImageView instagramIcon;

    public ImageView twitterIcon;

    public LinearLayout facebookLayout;

    public LinearLayout instagramLayout;

    public LinearLayout twitterLayout;

    public LinearLayout phoneLayout;

    public LinearLayout emailLayout;

    public LinearLayout addressLayout;

    /**
     * Created in onActivityCreated; FragmentSubmitClickListener sends the form through it.
     */
    public NetworkRequester apiClient;

    /**
     * Set from getContext() in onActivityCreated and read by every listener for intents,
     * permission checks and helper calls.
     */
    public Context context;

    public AppPreferences preferences;

    /**
     * Passed as the last argument of each submit request made through apiClient.
     */
    public String tag = "ContactUsFragment";

    /**
     * Only inflates the layout. Views are looked up later in onActivityCreated, not on this view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_contact_us2, container, false);
    }

    @Override
    public void onActivityCreated(Bundle state) {
        super.onActivityCreated(state);

        setHasOptionsMenu(true);

        // Writes the animation style straight into the host window's attributes object instead of
        // going through a setter.
        getActivity().getWindow().getAttributes().windowAnimations = R.style.windows_animation;

        // Stored once here so that listeners read this field at click time instead of calling
        // getContext() themselves.
        context = getContext();

        apiClient = new NetworkRequester(context);
        preferences = new AppPreferences(context);

        // Views are looked up through getActivity(), so these ids must exist in that window's
        // hierarchy when onActivityCreated runs.
        titleView = getActivity().findViewById(R.id.actionBarTitelTextView);
        messageEdit = getActivity().findViewById(R.id.editTextMessage);
        lastNameEdit = getActivity().findViewById(R.id.editTextLastName);
        firstNameEdit = getActivity().findViewById(R.id.editTextFirstName);
        emailEdit = getActivity().findViewById(R.id.editTextEmailId);
        phoneEdit = getActivity().findViewById(R.id.editTextPhone);
        submitButton = getActivity().findViewById(R.id.buttonSubmit);
        facebookIcon = getActivity().findViewById(R.id.imageViewGoFacbook);
        instagramIcon = getActivity().findViewById(R.id.imageViewGoInstagram);
        twitterIcon = getActivity().findViewById(R.id.imageViewGoTwetter);
        facebookLayout = getActivity().findViewById(R.id.linearLayoutGoFacebook);
        instagramLayout = getActivity().findViewById(R.id.linearLayoutGoInstagram);
        twitterLayout = getActivity().findViewById(R.id.linearLayoutGoTwitter);
        phoneLayout = getActivity().findViewById(R.id.linearLayoutPhone);
        emailLayout = getActivity().findViewById(R.id.linearLayoutEmail);
        addressLayout = getActivity().findViewById(R.id.linearLayoutAddress);

        // Each listener gets the whole fragment, not single views, so the text it reads is
        // whatever the fields hold at click time.
        submitButton.setOnClickListener(new FragmentSubmitClickListener(this));
        facebookLayout.setOnClickListener(new FragmentFacebookClickListener(this));
        instagramLayout.setOnClickListener(new FragmentInstagramClickListener(this));
        twitterLayout.setOnClickListener(new FragmentTwitterClickListener(this));
        phoneLayout.setOnClickListener(new FragmentPhoneClickListener(this));
        emailLayout.setOnClickListener(new FragmentEmailClickListener(this));
        addressLayout.setOnClickListener(new FragmentMapClickListener(this));

        // Keeps the soft keyboard hidden when the window appears, even though the form has edit
        // fields.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    /**
     * Request code that FragmentPhoneClickListener passes to requestPermissions when CALL_PHONE
     * has not been granted yet.
     */
    public int requestCode = 4;

    /**
     * Number that FragmentPhoneClickListener hands to AdsInitializer.callPhone.
     */
    public String phoneNumber = "00962700000000";
}

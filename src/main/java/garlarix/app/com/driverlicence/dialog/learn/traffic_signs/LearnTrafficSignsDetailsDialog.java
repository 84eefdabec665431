/*
 * Shows a single traffic sign, its picture and its description, in a window with a transparent
 * background, reading the sign from the "learnObject" Parcelable extra. onCreate sets up the
 * window, finds the views and requests a banner ad, then calls loadLearnDetails, which depends on
 * those views having been found first.
 */
package garlarix.app.com.driverlicence.dialog.learn.traffic_signs;

import app.learn.trafficsigns.TrafficSign;

import garlarix.app.com.driverlicence.R;
import garlarix.app.com.driverlicence.public_package.MyApplication;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class LearnTrafficSignsDetailsDialog extends Activity {
	
	public TextView descriptionView;
	public ImageView imageView;
	public TrafficSign learnObject;
	public SharedPreferences preferences;
	public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
		// Called before setContentView, so whatever it applies is in place when the dialog layout
		// is inflated.
		MyApplication.applyDialogTheme(this);
    	setContentView(R.layout.learn_details_dialog);
    	// A transparent window background lets the layout's own shape show through as the dialog.
    	getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colortransparant)));
    	getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    	// Any exception in this block stops the remaining steps and is caught here, so the window
    	// stays open with whatever had already been set.
    	try {
			descriptionView = (TextView)findViewById(R.id.textViewDescription);
	    	imageView = (ImageView)findViewById(R.id.imageViewLearn);
			adView = (AdView) findViewById(R.id.adView);

			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
			loadLearnDetails();
		} catch (Exception e) {
		}
    }
    
    public final void loadLearnDetails(){
    	getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    	// The starter must put the sign under "learnObject". Its title fills the text view and its
    	// imageRes fills the image.
    	learnObject = getIntent().getParcelableExtra("learnObject");

		preferences = getSharedPreferences("DriverShared", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		int textHeader = preferences.getInt("textHeader", this.getResources().getDimensionPixelSize(R.dimen._14sdp));
		int textRadio = preferences.getInt("textRadio", this.getResources().getDimensionPixelSize(R.dimen._12sdp));
    	// Uses the same pixel-to-scaled-pixel conversion as the list screen, so both screens show
    	// the stored header size alike.
    	descriptionView.setTextSize(textHeader/ getResources().getDisplayMetrics().density);

    	descriptionView.setText(learnObject.title);
    	imageView.setImageResource(learnObject.imageRes);
    }

	/**
	 * Wraps the base context with ViewPump before onCreate, as the list screen and the group menu
	 * also do.
	 */
	@Override
	public void attachBaseContext(Context newBase) {
		super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
	}
}

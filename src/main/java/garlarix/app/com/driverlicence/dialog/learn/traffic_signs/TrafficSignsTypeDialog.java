/*
 * Shows a menu of six buttons, one for each traffic sign group, animated in over a transparent
 * window. onCreate inflates the layout, locks the screen to portrait, finds the views and starts
 * their animations. It then gives each button its own numbered OpenType click listener, each built
 * with this activity. The views, the animations and the stored context are public fields,
 * reachable by anything that holds this activity.
 */
package garlarix.app.com.driverlicence.dialog.learn.traffic_signs;

import app.learn.trafficsigns.OpenType1ClickListener;
import app.learn.trafficsigns.OpenType2ClickListener;
import app.learn.trafficsigns.OpenType3ClickListener;
import app.learn.trafficsigns.OpenType4ClickListener;
import app.learn.trafficsigns.OpenType5ClickListener;
import app.learn.trafficsigns.OpenType6ClickListener;

import garlarix.app.com.driverlicence.R;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class TrafficSignsTypeDialog extends Activity {

    public FrameLayout dialogFrame,learnTypeFrame;
    public Button learnButton1,learnButton2,learnButton3,learnButton4,learnButton5,learnButton6;
    public Animation rightAnimation,leftAnimation;
    public ImageView headerImageView;
    /**
     * Set to this activity in onCreate, so it refers to the same object as this.
     */
    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_traffic_signs);
        // Locks the menu to portrait, matching the list screen it leads to.
        setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colortransparant)));
        // Applies the dialog_animation style to the window's enter and exit transitions.
        getWindow().getAttributes().windowAnimations = R.style.dialog_animation;

        headerImageView = (ImageView)findViewById(R.id.imageViewLearnHeader);
        context = this;
        SharedPreferences preferences = getSharedPreferences("DriverShared", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		learnButton1 = (Button)findViewById(R.id.buttonLearn1);
		learnButton2 = (Button)findViewById(R.id.buttonLearn2);
		learnButton3 = (Button)findViewById(R.id.buttonLearn3);
		learnButton4 = (Button)findViewById(R.id.buttonLearn4);
		learnButton5 = (Button)findViewById(R.id.buttonLearn5);
		learnButton6 = (Button)findViewById(R.id.buttonLearn6);
        dialogFrame = (FrameLayout)findViewById(R.id.frameLayoutDialog);
    	learnTypeFrame = (FrameLayout)findViewById(R.id.frameLayoutLearnType);
    	// Loaded with the application context. Each of these two Animation objects is shared by
    	// three buttons below.
    	rightAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.textview_animation_from_right);
    	leftAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.textview_animation_from_left);

        // The header and the frame each get their own animation resource, loaded as locals and not
        // kept as fields.
        Animation rightAnimationSlow = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.textview_animation_from_right_slow);
        Animation frameAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.show_from_bottom);
    	learnTypeFrame.startAnimation(frameAnimation);
    	// Buttons 1, 3 and 4 share rightAnimation, while 2, 6 and 5 share leftAnimation.
    	learnButton1.startAnimation(rightAnimation);
    	learnButton2.startAnimation(leftAnimation);
    	learnButton3.startAnimation(rightAnimation);
    	learnButton6.startAnimation(leftAnimation);
    	learnButton4.startAnimation(rightAnimation);
    	learnButton5.startAnimation(leftAnimation);
    	headerImageView.startAnimation(rightAnimationSlow);

		//Clicks
		learnButton1.setOnClickListener(new OpenType1ClickListener(this));
		// Like button 1 above, button N gets the OpenType listener with the matching number, built
		// with this activity; which group opens is decided inside that listener.
		learnButton2.setOnClickListener(new OpenType2ClickListener(this));
		learnButton3.setOnClickListener(new OpenType3ClickListener(this));
		learnButton4.setOnClickListener(new OpenType4ClickListener(this));
		learnButton5.setOnClickListener(new OpenType5ClickListener(this));
		learnButton6.setOnClickListener(new OpenType6ClickListener(this));
	}

	/**
	 * Runs before onCreate, so the context returned by ViewPump is the base for this activity's
	 * resource and preference lookups.
	 */
	@Override
	public void attachBaseContext(Context newBase) {
		super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
	}
}

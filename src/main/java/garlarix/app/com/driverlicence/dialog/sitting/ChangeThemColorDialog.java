/*
 * An activity shown as a dialog that lets the user pick one of four theme colours. onCreate
 * applies the dialog theme, inflates the layout and makes the window background transparent. It
 * then reads "ThemColor" from the "DriverShared" preferences so that only the saved colour's image
 * is visible. It scales the header, button and option text from pixel sizes stored in the same
 * preferences, and hands this activity to one listener per colour row and one each for confirm and
 * cancel. attachBaseContext runs first and wraps the context with ViewPump.
 */
package garlarix.app.com.driverlicence.dialog.sitting;

import app.setting.BlackThemeListener;
import app.setting.OrangeThemeListener;
import app.setting.RedThemeListener;
import app.setting.SilverThemeListener;
import app.setting.ThemeColorCancelListener;
import app.setting.ThemeColorSaveListener;

import garlarix.app.com.driverlicence.R;
import garlarix.app.com.driverlicence.public_package.MyApplication;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class ChangeThemColorDialog extends Activity {


    /**
     * Clickable rows, one per colour. Each row gets its own listener at the end of onCreate.
     */
    public LinearLayout orangeLayout, silverLayout, redLayout, blackLayout;

    /**
     * Marker images, one per colour. After onCreate's switch, exactly one of them is VISIBLE and
     * the other three are GONE.
     */
    public RoundedImageView orangeImage, silverImage, redImage, blackImage;

    public Button cancelButton, confirmButton;



    /**
     * Opened on the private "DriverShared" file in onCreate. It is public, so the listeners, which
     * get this activity, can reach it.
     */
    public SharedPreferences preferences;
    /**
     * Created once in onCreate. Nothing in this class writes to it or commits it.
     */
    public SharedPreferences.Editor editor;

    public TextView headerText, orangeText, silverText, blackText, redText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before setContentView, because a theme only affects views inflated after it is
        // applied.
        MyApplication.applyDialogTheme(this);

        setContentView(R.layout.dialog_color);
        // A transparent window background lets only the layout's own shape show, so the activity
        // looks like a floating dialog.
        getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colortransparant)));
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Sets the enter and exit animation on the window's existing attribute object.
        getWindow().getAttributes().windowAnimations = R.style.dialog_animation;





        //---------------Initialize---------------------//
        cancelButton = (Button) findViewById(R.id.buttonCancel);
        confirmButton = (Button) findViewById(R.id.buttonConfirm);

        orangeLayout = (LinearLayout) findViewById(R.id.linearOrange);
        silverLayout = (LinearLayout) findViewById(R.id.linearSilver);
        redLayout = (LinearLayout) findViewById(R.id.linearRed);
        blackLayout = (LinearLayout) findViewById(R.id.linearBlack);

        orangeImage = (RoundedImageView) findViewById(R.id.roundImageViewOrange);
        silverImage = (RoundedImageView) findViewById(R.id.roundImageViewSilver);
        blackImage = (RoundedImageView) findViewById(R.id.roundImageViewBlack);
        redImage = (RoundedImageView) findViewById(R.id.roundImageViewRed);

        headerText = (TextView) findViewById(R.id.textViewHeader);
        orangeText = (TextView) findViewById(R.id.textViewOrange);
        silverText = (TextView) findViewById(R.id.textViewSilver);
        redText = (TextView) findViewById(R.id.textViewRed);
        blackText = (TextView) findViewById(R.id.textViewBlack);


        preferences = getSharedPreferences("DriverShared", Context.MODE_PRIVATE);
        editor = preferences.edit();


        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);





        //--------------Get Them Color OR Text Style ---------------//
        String themColor = preferences.getString("ThemColor","");
        String fontType = preferences.getString("FontType","");


        // A string switch matches the exact, case-sensitive stored value. For example, "silver"
        // shows silverImage and hides the other three.
        switch(themColor)
        {
            case "orange":
                orangeImage.setVisibility(View.VISIBLE);
                silverImage.setVisibility(View.GONE);
                redImage.setVisibility(View.GONE);
                blackImage.setVisibility(View.GONE);
                break;

            case "silver":
                orangeImage.setVisibility(View.GONE);
                silverImage.setVisibility(View.VISIBLE);
                redImage.setVisibility(View.GONE);
                blackImage.setVisibility(View.GONE);
                break;

            case "red":
                orangeImage.setVisibility(View.GONE);
                silverImage.setVisibility(View.GONE);
                redImage.setVisibility(View.VISIBLE);
                blackImage.setVisibility(View.GONE);
                break;

            case "black":
                orangeImage.setVisibility(View.GONE);
                silverImage.setVisibility(View.GONE);
                redImage.setVisibility(View.GONE);
                blackImage.setVisibility(View.VISIBLE);
                break;



            // Reached when the key is missing, because getString then returns "". It is also
            // reached for any unknown value. In both cases orange is marked, matching the "orange"
            // case.
            default:
                orangeImage.setVisibility(View.VISIBLE);
                silverImage.setVisibility(View.GONE);
                redImage.setVisibility(View.GONE);
                blackImage.setVisibility(View.GONE);
        }



        int textSize = preferences.getInt("textSize",0);
        // The stored sizes are in pixels. When a key is absent, the default is the _14sdp
        // dimension (12sdp for the option labels below) converted to pixels.
        int textSizeHeader = preferences.getInt("textHeader",
                getResources().getDimensionPixelSize(R.dimen._14sdp));
        int textSizeRadio = preferences.getInt("textRadio",
                getResources().getDimensionPixelSize(R.dimen._12sdp));




        //------------Change Text Size------------------------//
        headerText.setTextSize(textSizeHeader / getResources().getDisplayMetrics().density);

        confirmButton.setTextSize(textSizeHeader / getResources().getDisplayMetrics().density);
        cancelButton.setTextSize(textSizeHeader / getResources().getDisplayMetrics().density);




        // The four colour labels use the smaller radio-size setting instead of the header size.
        orangeText.setTextSize(textSizeRadio / getResources().getDisplayMetrics().density);
        silverText.setTextSize(textSizeRadio / getResources().getDisplayMetrics().density);
        redText.setTextSize(textSizeRadio / getResources().getDisplayMetrics().density);
        blackText.setTextSize(textSizeRadio / getResources().getDisplayMetrics().density);




        // A one-element array holding "orange" is passed to the save listener. An array is passed
        // by reference, so any later write to its single slot by code holding the same array is
        // seen by that listener.
        String[] Colors = {"orange"};


        // The confirm and cancel listeners get this activity, so they can read its public views
        // and preference fields.
        confirmButton.setOnClickListener(new ThemeColorSaveListener(ChangeThemColorDialog.this,
                Colors));
        cancelButton.setOnClickListener(new ThemeColorCancelListener(ChangeThemColorDialog.this));

        // Each colour row gets its own listener, built on this activity.
        orangeLayout.setOnClickListener(new OrangeThemeListener(ChangeThemColorDialog.this));
        silverLayout.setOnClickListener(new SilverThemeListener(ChangeThemColorDialog.this));
        redLayout.setOnClickListener(new RedThemeListener(ChangeThemColorDialog.this));
        blackLayout.setOnClickListener(new BlackThemeListener(ChangeThemColorDialog.this));



    }

    /**
     * Runs before onCreate, so every layout inflated there goes through ViewPump. The locale is
     * not picked here: MyApplication forces Arabic.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}

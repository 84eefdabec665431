/*
 * Shows one group of traffic signs as a scrolling list, chosen by the "learnType" string extra of
 * the starting intent. onCreate does all the work in one pass, in this order: it applies the app
 * theme and window settings, finds the views, and starts a banner ad request. It then reads the
 * title and the header text size, fills learnItems with image and description pairs for the chosen
 * group, and hands that list to TrafficSignsAdapter. Last, it wires the item and back listeners,
 * each built with this activity. Because the list, the adapter and the views are public fields,
 * anything holding this activity can reach them once onCreate has run.
 */
package garlarix.app.com.driverlicence.dialog.learn.traffic_signs;

import app.learn.trafficsigns.BackClickListener;
import app.learn.trafficsigns.TrafficSign;
import app.learn.trafficsigns.TrafficSignsAdapter;
import app.learn.trafficsigns.TrafficSignsItemClickListener;

import garlarix.app.com.driverlicence.R;
import garlarix.app.com.driverlicence.public_package.MyApplication;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;

public class LearnTrafficSignsActivity extends AppCompatActivity {

    /**
     * Shows learnItems through the adapter attached at the end of onCreate; it stays empty until
     * then.
     */
    public ListView learnListView;
    /**
     * Shows the title extra from the intent, sized from the stored header text size.
     */
    public TextView titleTextView;
    /**
     * Kept after onCreate; it points at the same "DriverShared" preferences file that the details
     * dialog and the group menu open.
     */
    public SharedPreferences preferences;
    public ImageView backImageView;
    /**
     * The initial "1" is replaced by the intent extra before the switch runs, so the group shown
     * always comes from the intent and never from this default.
     */
    public String learnType = "1";
    /**
     * Like learnType, this initial value is replaced by the intent extra in onCreate before it is
     * ever shown.
     */
    public String title = "1";
    /**
     * The banner from the layout; each onCreate sends it one default request.
     */
    public AdView adView;

    /**
     * Built fresh in each onCreate and holds only the signs of the chosen group, in the order they
     * are added in the switch.
     */
    public ArrayList<TrafficSign> learnItems;
    /**
     * Kept as a field after it is attached to learnListView, so code holding this activity can
     * reach it.
     */
    public TrafficSignsAdapter adapter;

    /**
     * Does all setup once per creation. View lookups must follow setContentView, the list must be
     * filled before the adapter is built, and the listeners are attached last, when learnItems and
     * adapter already hold their final values.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, so whatever it applies is already in place when the layout
        // is inflated.
        MyApplication.applyAppTheme(this);
        setContentView(R.layout.learn_activity);
        // Keeps this screen in portrait whatever the device rotation.
        setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Keeps the soft keyboard hidden when the window opens, even though the screen has no text
        // input of its own.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Writes the dialog_animation style into the window's current attributes, which sets the
        // window's enter and exit transitions.
        getWindow().getAttributes().windowAnimations = R.style.dialog_animation;

        // These lookups search the layout inflated by setContentView above; done before that call,
        // they would find nothing and return null.
        titleTextView = (TextView)findViewById(R.id.actionBarTitelTextView);
        learnListView = (ListView)findViewById(R.id.listViewLearn);
        backImageView = (ImageView)findViewById(R.id.imageViewBack);
        adView = (AdView) findViewById(R.id.adView);

        // A default request with no extra settings. The ad loads asynchronously, so building the
        // list does not wait for it.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // Forces the back image visible, whatever its visibility in the layout file.
        backImageView.setVisibility(View.VISIBLE);

        // The starter must put both "learnType" and "title" as String extras. getStringExtra
        // returns null for a missing key or a value of another type.
        learnType = getIntent().getStringExtra("learnType");
        title = getIntent().getStringExtra("title");
        // The title is shown exactly as passed, with no fallback text.
        titleTextView.setText(title);

        // The editor and textRadio below are read alongside textHeader, but only textHeader
        // affects this screen.
        preferences = getSharedPreferences("DriverShared", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Stored sizes are in pixels. When no size has been saved, the default is the _14sdp
        // dimension converted to pixels for this device.
        int textHeader = preferences.getInt("textHeader", this.getResources().getDimensionPixelSize(R.dimen._14sdp));
        int textRadio = preferences.getInt("textRadio", this.getResources().getDimensionPixelSize(R.dimen._12sdp));
        // setTextSize(float) expects scaled pixels, so the stored pixel size is first divided by
        // the screen density, as a float. Example: a stored 42 on a density 3.0 screen gives 14,
        // which draws at 42 pixels again at the default font scale.
        titleTextView.setTextSize(textHeader/ getResources().getDisplayMetrics().density);

        // A new list on every onCreate, so a recreated activity does not append a second copy of
        // the signs.
        learnItems = new ArrayList<>();

        // Each learn type shows its own group of signs
        switch (learnType){
            // 31 signs, resources 1 to 31. Each entry pairs a drawable with the description string
            // that carries the same number; if the numbers differ, the picture and its text no
            // longer match.
            case "1":
                learnItems.add(new TrafficSign(R.drawable.learn_image1, getResources().getString(R.string.learn_description1)));
                learnItems.add(new TrafficSign(R.drawable.learn_image2, getResources().getString(R.string.learn_description2)));
                learnItems.add(new TrafficSign(R.drawable.learn_image3, getResources().getString(R.string.learn_description3)));
                learnItems.add(new TrafficSign(R.drawable.learn_image4, getResources().getString(R.string.learn_description4)));
                learnItems.add(new TrafficSign(R.drawable.learn_image5, getResources().getString(R.string.learn_description5)));
                learnItems.add(new TrafficSign(R.drawable.learn_image6, getResources().getString(R.string.learn_description6)));
                learnItems.add(new TrafficSign(R.drawable.learn_image7, getResources().getString(R.string.learn_description7)));
                learnItems.add(new TrafficSign(R.drawable.learn_image8, getResources().getString(R.string.learn_description8)));
                learnItems.add(new TrafficSign(R.drawable.learn_image9, getResources().getString(R.string.learn_description9)));
                learnItems.add(new TrafficSign(R.drawable.learn_image10, getResources().getString(R.string.learn_description10)));
                learnItems.add(new TrafficSign(R.drawable.learn_image11, getResources().getString(R.string.learn_description11)));
                learnItems.add(new TrafficSign(R.drawable.learn_image12, getResources().getString(R.string.learn_description12)));
                learnItems.add(new TrafficSign(R.drawable.learn_image13, getResources().getString(R.string.learn_description13)));
                learnItems.add(new TrafficSign(R.drawable.learn_image14, getResources().getString(R.string.learn_description14)));
                learnItems.add(new TrafficSign(R.drawable.learn_image15, getResources().getString(R.string.learn_description15)));
                learnItems.add(new TrafficSign(R.drawable.learn_image16, getResources().getString(R.string.learn_description16)));
                learnItems.add(new TrafficSign(R.drawable.learn_image17, getResources().getString(R.string.learn_description17)));
                learnItems.add(new TrafficSign(R.drawable.learn_image18, getResources().getString(R.string.learn_description18)));
                learnItems.add(new TrafficSign(R.drawable.learn_image19, getResources().getString(R.string.learn_description19)));
                learnItems.add(new TrafficSign(R.drawable.learn_image20, getResources().getString(R.string.learn_description20)));
                learnItems.add(new TrafficSign(R.drawable.learn_image21, getResources().getString(R.string.learn_description21)));
                learnItems.add(new TrafficSign(R.drawable.learn_image22, getResources().getString(R.string.learn_description22)));
                learnItems.add(new TrafficSign(R.drawable.learn_image23, getResources().getString(R.string.learn_description23)));
                learnItems.add(new TrafficSign(R.drawable.learn_image24, getResources().getString(R.string.learn_description24)));
                learnItems.add(new TrafficSign(R.drawable.learn_image25, getResources().getString(R.string.learn_description25)));
                learnItems.add(new TrafficSign(R.drawable.learn_image26, getResources().getString(R.string.learn_description26)));
                learnItems.add(new TrafficSign(R.drawable.learn_image27, getResources().getString(R.string.learn_description27)));
                learnItems.add(new TrafficSign(R.drawable.learn_image28, getResources().getString(R.string.learn_description28)));
                learnItems.add(new TrafficSign(R.drawable.learn_image29, getResources().getString(R.string.learn_description29)));
                learnItems.add(new TrafficSign(R.drawable.learn_image30, getResources().getString(R.string.learn_description30)));
                learnItems.add(new TrafficSign(R.drawable.learn_image31, getResources().getString(R.string.learn_description31)));
                break;
            // 32 signs, resources 32 to 63, continuing the numbering straight from the first
            // group.
            case "2":
                learnItems.add(new TrafficSign(R.drawable.learn_image32, getResources().getString(R.string.learn_description32)));
                learnItems.add(new TrafficSign(R.drawable.learn_image33, getResources().getString(R.string.learn_description33)));
                learnItems.add(new TrafficSign(R.drawable.learn_image34, getResources().getString(R.string.learn_description34)));
                learnItems.add(new TrafficSign(R.drawable.learn_image35, getResources().getString(R.string.learn_description35)));
                learnItems.add(new TrafficSign(R.drawable.learn_image36, getResources().getString(R.string.learn_description36)));
                learnItems.add(new TrafficSign(R.drawable.learn_image37, getResources().getString(R.string.learn_description37)));
                learnItems.add(new TrafficSign(R.drawable.learn_image38, getResources().getString(R.string.learn_description38)));
                learnItems.add(new TrafficSign(R.drawable.learn_image39, getResources().getString(R.string.learn_description39)));
                learnItems.add(new TrafficSign(R.drawable.learn_image40, getResources().getString(R.string.learn_description40)));
                learnItems.add(new TrafficSign(R.drawable.learn_image41, getResources().getString(R.string.learn_description41)));
                learnItems.add(new TrafficSign(R.drawable.learn_image42, getResources().getString(R.string.learn_description42)));
                learnItems.add(new TrafficSign(R.drawable.learn_image43, getResources().getString(R.string.learn_description43)));
                learnItems.add(new TrafficSign(R.drawable.learn_image44, getResources().getString(R.string.learn_description44)));
                learnItems.add(new TrafficSign(R.drawable.learn_image45, getResources().getString(R.string.learn_description45)));
                learnItems.add(new TrafficSign(R.drawable.learn_image46, getResources().getString(R.string.learn_description46)));
                learnItems.add(new TrafficSign(R.drawable.learn_image47, getResources().getString(R.string.learn_description47)));
                learnItems.add(new TrafficSign(R.drawable.learn_image48, getResources().getString(R.string.learn_description48)));
                learnItems.add(new TrafficSign(R.drawable.learn_image49, getResources().getString(R.string.learn_description49)));
                learnItems.add(new TrafficSign(R.drawable.learn_image50, getResources().getString(R.string.learn_description50)));
                learnItems.add(new TrafficSign(R.drawable.learn_image51, getResources().getString(R.string.learn_description51)));
                learnItems.add(new TrafficSign(R.drawable.learn_image52, getResources().getString(R.string.learn_description52)));
                learnItems.add(new TrafficSign(R.drawable.learn_image53, getResources().getString(R.string.learn_description53)));
                learnItems.add(new TrafficSign(R.drawable.learn_image54, getResources().getString(R.string.learn_description54)));
                learnItems.add(new TrafficSign(R.drawable.learn_image55, getResources().getString(R.string.learn_description55)));
                learnItems.add(new TrafficSign(R.drawable.learn_image56, getResources().getString(R.string.learn_description56)));
                learnItems.add(new TrafficSign(R.drawable.learn_image57, getResources().getString(R.string.learn_description57)));
                learnItems.add(new TrafficSign(R.drawable.learn_image58, getResources().getString(R.string.learn_description58)));
                learnItems.add(new TrafficSign(R.drawable.learn_image59, getResources().getString(R.string.learn_description59)));
                learnItems.add(new TrafficSign(R.drawable.learn_image60, getResources().getString(R.string.learn_description60)));
                learnItems.add(new TrafficSign(R.drawable.learn_image61, getResources().getString(R.string.learn_description61)));
                learnItems.add(new TrafficSign(R.drawable.learn_image62, getResources().getString(R.string.learn_description62)));
                learnItems.add(new TrafficSign(R.drawable.learn_image63, getResources().getString(R.string.learn_description63)));
                break;
            // 16 signs, resources 64 to 79.
            case "3":
                learnItems.add(new TrafficSign(R.drawable.learn_image64, getResources().getString(R.string.learn_description64)));
                learnItems.add(new TrafficSign(R.drawable.learn_image65, getResources().getString(R.string.learn_description65)));
                learnItems.add(new TrafficSign(R.drawable.learn_image66, getResources().getString(R.string.learn_description66)));
                learnItems.add(new TrafficSign(R.drawable.learn_image67, getResources().getString(R.string.learn_description67)));
                learnItems.add(new TrafficSign(R.drawable.learn_image68, getResources().getString(R.string.learn_description68)));
                learnItems.add(new TrafficSign(R.drawable.learn_image69, getResources().getString(R.string.learn_description69)));
                learnItems.add(new TrafficSign(R.drawable.learn_image70, getResources().getString(R.string.learn_description70)));
                learnItems.add(new TrafficSign(R.drawable.learn_image71, getResources().getString(R.string.learn_description71)));
                learnItems.add(new TrafficSign(R.drawable.learn_image72, getResources().getString(R.string.learn_description72)));
                learnItems.add(new TrafficSign(R.drawable.learn_image73, getResources().getString(R.string.learn_description73)));
                learnItems.add(new TrafficSign(R.drawable.learn_image74, getResources().getString(R.string.learn_description74)));
                learnItems.add(new TrafficSign(R.drawable.learn_image75, getResources().getString(R.string.learn_description75)));
                learnItems.add(new TrafficSign(R.drawable.learn_image76, getResources().getString(R.string.learn_description76)));
                learnItems.add(new TrafficSign(R.drawable.learn_image77, getResources().getString(R.string.learn_description77)));
                learnItems.add(new TrafficSign(R.drawable.learn_image78, getResources().getString(R.string.learn_description78)));
                learnItems.add(new TrafficSign(R.drawable.learn_image79, getResources().getString(R.string.learn_description79)));
                break;
            // 11 signs, resources 95 to 105. The numbering does not follow the case order, because
            // 80 to 94 belong to case "6" below.
            case "4":
                learnItems.add(new TrafficSign(R.drawable.learn_image95, getResources().getString(R.string.learn_description95)));
                learnItems.add(new TrafficSign(R.drawable.learn_image96, getResources().getString(R.string.learn_description96)));
                learnItems.add(new TrafficSign(R.drawable.learn_image97, getResources().getString(R.string.learn_description97)));
                learnItems.add(new TrafficSign(R.drawable.learn_image98, getResources().getString(R.string.learn_description98)));
                learnItems.add(new TrafficSign(R.drawable.learn_image99, getResources().getString(R.string.learn_description99)));
                learnItems.add(new TrafficSign(R.drawable.learn_image100, getResources().getString(R.string.learn_description100)));
                learnItems.add(new TrafficSign(R.drawable.learn_image101, getResources().getString(R.string.learn_description101)));
                learnItems.add(new TrafficSign(R.drawable.learn_image102, getResources().getString(R.string.learn_description102)));
                learnItems.add(new TrafficSign(R.drawable.learn_image103, getResources().getString(R.string.learn_description103)));
                learnItems.add(new TrafficSign(R.drawable.learn_image104, getResources().getString(R.string.learn_description104)));
                learnItems.add(new TrafficSign(R.drawable.learn_image105, getResources().getString(R.string.learn_description105)));
                break;
            // 6 signs, resources 106 to 111, the highest numbers used in the switch.
            case "5":
                learnItems.add(new TrafficSign(R.drawable.learn_image106, getResources().getString(R.string.learn_description106)));
                learnItems.add(new TrafficSign(R.drawable.learn_image107, getResources().getString(R.string.learn_description107)));
                learnItems.add(new TrafficSign(R.drawable.learn_image108, getResources().getString(R.string.learn_description108)));
                learnItems.add(new TrafficSign(R.drawable.learn_image109, getResources().getString(R.string.learn_description109)));
                learnItems.add(new TrafficSign(R.drawable.learn_image110, getResources().getString(R.string.learn_description110)));
                learnItems.add(new TrafficSign(R.drawable.learn_image111, getResources().getString(R.string.learn_description111)));
                break;
            // 15 signs, resources 80 to 94. Across the six cases, each number from 1 to 111 is
            // used exactly once, 111 signs in all.
            case "6":
                learnItems.add(new TrafficSign(R.drawable.learn_image80, getResources().getString(R.string.learn_description80)));
                learnItems.add(new TrafficSign(R.drawable.learn_image81, getResources().getString(R.string.learn_description81)));
                learnItems.add(new TrafficSign(R.drawable.learn_image82, getResources().getString(R.string.learn_description82)));
                learnItems.add(new TrafficSign(R.drawable.learn_image83, getResources().getString(R.string.learn_description83)));
                learnItems.add(new TrafficSign(R.drawable.learn_image84, getResources().getString(R.string.learn_description84)));
                learnItems.add(new TrafficSign(R.drawable.learn_image85, getResources().getString(R.string.learn_description85)));
                learnItems.add(new TrafficSign(R.drawable.learn_image86, getResources().getString(R.string.learn_description86)));
                learnItems.add(new TrafficSign(R.drawable.learn_image87, getResources().getString(R.string.learn_description87)));
                learnItems.add(new TrafficSign(R.drawable.learn_image88, getResources().getString(R.string.learn_description88)));
                learnItems.add(new TrafficSign(R.drawable.learn_image89, getResources().getString(R.string.learn_description89)));
                learnItems.add(new TrafficSign(R.drawable.learn_image90, getResources().getString(R.string.learn_description90)));
                learnItems.add(new TrafficSign(R.drawable.learn_image91, getResources().getString(R.string.learn_description91)));
                learnItems.add(new TrafficSign(R.drawable.learn_image92, getResources().getString(R.string.learn_description92)));
                learnItems.add(new TrafficSign(R.drawable.learn_image93, getResources().getString(R.string.learn_description93)));
                learnItems.add(new TrafficSign(R.drawable.learn_image94, getResources().getString(R.string.learn_description94)));
                break;
        }

        // Built only after the switch, so it receives the finished group. If learnType matched
        // none of the six cases, learnItems is empty here and the list shows no rows.
        adapter = new TrafficSignsAdapter(this, R.layout.learn_list_row_layout, learnItems);
        learnListView.setAdapter(adapter);

        // The click listener gets the whole activity rather than the list; it can reach learnItems
        // and adapter through their public fields.
        learnListView.setOnItemClickListener(new TrafficSignsItemClickListener(this));

        // The back image delegates its click to BackClickListener, which also receives this
        // activity.
        backImageView.setOnClickListener(new BackClickListener(this));
    }

    /**
     * Runs before onCreate, so the context returned by ViewPump is the base for every resource and
     * preference lookup in this activity.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}

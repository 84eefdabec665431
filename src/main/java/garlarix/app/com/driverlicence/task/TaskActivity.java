/*
 * Hosts the quiz sections behind a right-side drawer menu. onCreate builds the menu rows from
 * parallel title and icon arrays, wires the header and listeners, and shows the section given by
 * the "fragmentPosition" extra through showFragment. The views, fragment manager and adapter live
 * in static fields so that the static showFragment and the separate listener classes can reach
 * them; they always refer to the most recently created instance. showFragment sets the static
 * QuestionFragment.sectionKey before building each QuestionFragment, so the key must be in place
 * before the commit. Back presses toggle a slide-up logout panel whose state is kept in
 * logoutVisible.
 */
package garlarix.app.com.driverlicence.task;

import app.ui.contact.ContactUsFragment;
import app.home.listeners.HomeMenuAdapter;
import app.driving.quiz.QuestionFragment;
import app.driving.quiz.TaskItemClickListener;
import app.driving.quiz.HomeNavigationListener;
import app.driving.quiz.TaskRetryClickListener;
import app.driving.quiz.TaskCloseClickListener;
import app.home.listeners.MenuItem2;
import app.data.FontUtils;

import garlarix.app.com.driverlicence.R;
import garlarix.app.com.driverlicence.public_package.MyApplication;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;

public class TaskActivity extends AppCompatActivity
{


    //Declerations
    public static DrawerLayout drawerLayout;
    public static FragmentManager fragmentManager;
    public static FragmentTransaction fragmentTransaction;
    public static Context appContext;
    public static Button logoutConfirmButton;
    public static Button logoutCancelButton;
    public static LinearLayout logoutDialog;
    public static HomeMenuAdapter menuAdapter;
    public static TextView titleView;
    public static FrameLayout logoutFrame;
    public static ImageView logoutImage;
    /**
     * Checked in onResume: when true, the activity closes and the flag is cleared.
     */
    public static boolean shouldFinish = false;
    public static String pendingTag = "";
    //Drawer
    public ActionBarDrawerToggle drawerToggle;
    public ListView slideList;
    public Toolbar toolbar;
    /**
     * True while the logout panel is showing; onBackPressed opens the panel when this is false and
     * hides it when true.
     */
    public boolean logoutVisible = false;

    public TextView logoutTitle, logoutDescription;
    public static FrameLayout fragmentContainer;
    //Images to show.
    public int[] normalIcons;
    public int[] activeIcons;

    public SharedPreferences sharedPreferences;

    @Override
    public void attachBaseContext(Context newBase)
    {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));

    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        //apply the right theme..
        MyApplication.applyAppTheme(this);
        setContentView(R.layout.activity_task);

        getWindow().getAttributes().windowAnimations = R.style.windows_animation;

        //init views
        titleView = (TextView) findViewById(R.id.actionBarTitelTextView);
        toolbar = (Toolbar) findViewById(R.id.toolBarID);
        slideList = (ListView) findViewById(R.id.listViewSlide);

        logoutDialog = (LinearLayout) findViewById(R.id.linearLogoutDialog);
        logoutCancelButton = (Button) findViewById(R.id.buttonLogoutCancel);
        logoutConfirmButton = (Button) findViewById(R.id.buttonLogoutConfirm);
        logoutTitle = (TextView) findViewById(R.id.textViewLogout);
        logoutDescription = (TextView) findViewById(R.id.textViewLogoutDescription);
        logoutImage = (ImageView) findViewById(R.id.imageViewLogOut);
        logoutFrame = (FrameLayout) findViewById(R.id.frameLayoutLogout);
        fragmentContainer = (FrameLayout) findViewById(R.id.fragment_place);

        //Init drawer
        drawerLayout = (DrawerLayout) findViewById(R.id.homeShlideDrawerLayout);
        drawerToggle = new ActionBarDrawerToggle
                (
                        this,  drawerLayout, 0, 0);

        // register the toggle as a drawer listener
        drawerLayout.addDrawerListener(drawerToggle);

        // sync the toggle indicator with the current drawer state
        drawerToggle.syncState();

        // Must be set before showFragment runs below, because showFragment loads its animation and
        // strings through this static context.
        appContext = this;

        // The row order fixes the positions showFragment switches on: 0 to 2 are the priority
        // sections, 3 the first section, 4 emergency, 5 dimensions and 6 contact us.
        String[] mainTitles = {getResources().getString(R.string.task2), getResources().getString(R.string.task3), getResources().getString(R.string.task4),
                getResources().getString(R.string.task1), getResources().getString(R.string.task5), getResources().getString(R.string.task6), getResources().getString(R.string.contact_us)};

        normalIcons = new int[]{R.drawable.traffic_priority3_icon, R.drawable.traffic_priority_icon, R.drawable.traffic_priority1_icon, R.drawable.public_question, R.drawable.emergence_icon,

                R.drawable.truck_icon,
                R.drawable.contact_us_icon};
        activeIcons = new int[]{R.drawable.traffic_priority3_icon, R.drawable.traffic_priority_icon, R.drawable.traffic_priority1_icon, R.drawable.public_question, R.drawable.emergence_icon,

                R.drawable.truck_icon,
                R.drawable.contact_us_icon};


        final ArrayList<MenuItem2> menuItems = new ArrayList<>();
        for (int i = 0; i < mainTitles.length; i++)
        {

            MenuItem2 menuItem = new MenuItem2();
            menuItem.title = mainTitles[i];
            menuItem.selectedIcon = normalIcons[i];
            menuItem.unselectedIcon = activeIcons[i];

            menuItems.add(menuItem);
        }

        // In simple mode, index 5 is dropped, which leaves six rows with contact us at position 5;
        // showFragment maps 5 to the contact screen in that mode to match.
        if (HomeMenuAdapter.simpleMode)
            menuItems.remove(5);

        menuAdapter = new HomeMenuAdapter(this, R.layout.home_menu_row_item, menuItems);
        slideList.setAdapter(menuAdapter);

        @SuppressLint("InflateParams") ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.drawer_header_layout, null, false);
        // A ListView header takes list position 0, so click positions reported for the rows are
        // one higher than their adapter indices.
        slideList.addHeaderView(header);
        slideList.setOnItemClickListener(new TaskItemClickListener(this));
        logoutConfirmButton.setOnClickListener(new HomeNavigationListener(this));
        logoutCancelButton.setOnClickListener(new TaskRetryClickListener(this));
        logoutDialog.setOnClickListener(new TaskCloseClickListener(this));

        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        drawerLayout.isDrawerOpen(Gravity.RIGHT);
        drawerLayout.closeDrawer(Gravity.RIGHT);

        // Like appContext, this must be assigned before the showFragment call, which reads the
        // static fragmentManager.
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();

        FontUtils.applyFont(this, logoutTitle);

        // The default 0 opens the first row. A value outside 0 to 6 matches no case, so nothing is
        // placed in the container.
        int position = getIntent().getIntExtra("fragmentPosition", 0);
        showFragment(position);

        // Opened after the first section is placed, so the menu is visible on entry.
        drawerLayout.openDrawer(Gravity.RIGHT);

        sharedPreferences = getSharedPreferences("DriverShared", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        String font = sharedPreferences.getString("FontType", "");
        int font_size = sharedPreferences.getInt("textSize", 0);
        // Fall back to the _14sdp and _12sdp dimensions when no size has been saved.
        int headerSize = sharedPreferences.getInt("textHeader", appContext.getResources().getDimensionPixelSize(R.dimen._14sdp));
        int textRadioSize = sharedPreferences.getInt("textRadio", appContext.getResources().getDimensionPixelSize(R.dimen._12sdp));

        // Stored sizes are in pixels; dividing by density gives the value setTextSize takes in sp.
        // For example, 42 px at density 3.0 becomes 14.
        logoutConfirmButton.setTextSize(headerSize / getResources().getDisplayMetrics().density);
        logoutCancelButton.setTextSize(headerSize / getResources().getDisplayMetrics().density);
        logoutTitle.setTextSize(headerSize / getResources().getDisplayMetrics().density);
        logoutDescription.setTextSize(textRadioSize / getResources().getDisplayMetrics().density);

    }




    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        MenuInflater menuInflater = this.getMenuInflater();
        menuInflater.inflate(R.menu.my_right_side_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();
        // The menu button toggles the right-hand drawer and consumes the event; other items go to
        // the default handling.
        if (id == R.id.btnMyMenu)
        {
            if (drawerLayout.isDrawerOpen(Gravity.RIGHT))
            {
                drawerLayout.closeDrawer(Gravity.RIGHT);
            }
            else
            {
                drawerLayout.openDrawer(Gravity.RIGHT);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed()
    {

        if (logoutVisible == false)
        {
            // The panel is made visible before the animations start so they have a view to
            // animate; the flag is set last so the next back press hides it.
            logoutDialog.setVisibility(View.VISIBLE);
            Animation bottomUp = AnimationUtils.loadAnimation(appContext, R.anim.show_from_bottom);
            logoutFrame.startAnimation(bottomUp);

            Animation rotateAnimation = AnimationUtils.loadAnimation(appContext, R.anim.rotate_from_right_to_left);
            logoutImage.startAnimation(rotateAnimation);

            Animation fromRightAnimation = AnimationUtils.loadAnimation(appContext, R.anim.textview_animation_from_right);
            logoutConfirmButton.startAnimation(fromRightAnimation);

            Animation fromLeftAnimation = AnimationUtils.loadAnimation(appContext, R.anim.textview_animation_from_left);
            logoutCancelButton.startAnimation(fromLeftAnimation);
            logoutVisible = true;
        }
        else
        {
            hideLogoutDialog();
        }
    }

    @Override
    public void onResume()
    {
        // The flag is checked before super.onResume. Resetting it after finish stops a later
        // instance from closing on resume as well.
        if (shouldFinish)
        {
            getWindow().setWindowAnimations(R.style.windows_animation_setting);
            finish();
            shouldFinish = false;
        }
        super.onResume();
    }

    /**
     * Displays the fragment that matches a particular position.
     *
     * @param position The position of the fragment.
     */
    public static void showFragment(int position)
    {

        // Highlights the chosen row first; position is the adapter row index, not the ListView
        // position that includes the header.
        menuAdapter.selectedPosition = position;
        menuAdapter.notifyDataSetChanged();

        // Case 3 commits this transaction, while the other cases begin a fresh one and leave this
        // one uncommitted.
        fragmentTransaction = fragmentManager.beginTransaction();

        int id = fragmentContainer.getId();
        Animation fadein = AnimationUtils.loadAnimation(appContext, R.anim.fade_in);

        fragmentContainer.startAnimation(fadein);
        // QuestionFragment looks its views up through the activity; the old section's must be gone by then.
        fragmentContainer.removeAllViews();
        
        
        switch (position)
        {
            case 0:

                // sectionKey is static and shared, so each case assigns it before the fragment is
                // created and committed.
                QuestionFragment.sectionKey = "TraficPriority";
                QuestionFragment fragment = new QuestionFragment();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(id, fragment);
                fragmentTransaction.commit();

                break;

            case 1:

                QuestionFragment.sectionKey = "TraficPriority1";
                QuestionFragment fragmentPriority1 = new QuestionFragment();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(id, fragmentPriority1);
                fragmentTransaction.commit();
                break;

            case 2:

                QuestionFragment.sectionKey = "TraficPriority2";
                QuestionFragment fragmentPriority2 = new QuestionFragment();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(id, fragmentPriority2);
                fragmentTransaction.commit();

                break;

            case 3:

                QuestionFragment.sectionKey = "firstSection";
                QuestionFragment fragmentFirst = new QuestionFragment();
                // Reuses the transaction begun before the switch instead of starting a new one.
                fragmentTransaction.replace(id, fragmentFirst);
                fragmentTransaction.commit();

                break;


            case 4:

                QuestionFragment.sectionKey = "emargency";
                QuestionFragment fragmentEmergency = new QuestionFragment();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(id, fragmentEmergency);
                fragmentTransaction.commit();
                
                break;

            case 5:

                // onCreate removed the dimensions row in simple mode, so position 5 is then the
                // contact row.
                if (HomeMenuAdapter.simpleMode)
                {
                    ContactUsFragment fragmentContact = new ContactUsFragment();
                    fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(id, fragmentContact);
                    fragmentTransaction.commit();
                    // The title is set here only for the contact screen; the question cases leave
                    // titleView unchanged.
                    titleView.setText(appContext.getResources().getString(R.string.contact_us));

                }
                else
                {
                    QuestionFragment.sectionKey = "dimentionAndWaight";
                    QuestionFragment fragmentDimensions = new QuestionFragment();
                    fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(id, fragmentDimensions);
                    fragmentTransaction.commit();
                }


                break;

            case 6:

                ContactUsFragment fragmentContact = new ContactUsFragment();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(id, fragmentContact);
                fragmentTransaction.commit();
                titleView.setText(appContext.getResources().getString(R.string.contact_us));

                break;


        }
    }

    public void hideLogoutDialog()
    {
        // Cancel and a tap outside hide the panel too, so the next back opens it again.
        logoutVisible = false;
        // The panel stays visible for 400 ms so the hide animation can play, then it is removed
        // from the layout.
        Animation hideAnimation = AnimationUtils.loadAnimation(appContext, R.anim.hide_to_bottom);
        logoutFrame.startAnimation(hideAnimation);

        // A no-argument Handler binds to the calling thread's looper, here the UI thread that
        // calls this method.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                logoutDialog.setVisibility(View.GONE);
            }
        }, 400);
    }
}

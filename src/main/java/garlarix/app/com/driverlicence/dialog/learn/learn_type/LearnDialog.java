/*
 * Shows the top learning menu as a dialog-like activity with a transparent window. Unlike the
 * other learning screens, it builds its three sections locally from string resources without any
 * network request. Each section is a LearnType holding an id string and a title, and is shown
 * through a LearnTypeAdapter using the learn_list_row_item layout. Row taps go to a
 * LearnTypeItemClickListener. The header image is wired to a CloseClickListener, and both
 * listeners are built with this activity.
 */
package garlarix.app.com.driverlicence.dialog.learn.learn_type;

import app.learn.type.LearnTypeItemClickListener;
import app.learn.type.CloseClickListener;
import app.learn.type.LearnTypeAdapter;
import app.learn.type.LearnType;

import garlarix.app.com.driverlicence.R;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;

public class LearnDialog extends Activity{

    public ArrayList<LearnType> sections;

    public TextView titleView;
    public ListView sectionList;
    public LearnTypeAdapter sectionAdapter;

    public FrameLayout learnTypeFrame;
    public ImageView headerImage;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView (R.layout.dialog_learn);

        // The window is transparent, and the dialog_animation style sets its transitions.
        this.getWindow().setBackgroundDrawable(
                new ColorDrawable(this.getResources().getColor(R.color.colortransparant)));
        this.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;

        titleView = (TextView) findViewById (R.id.actionBarTitelTextView);
        sectionList = (ListView) findViewById (R.id.lisViewType);
        headerImage = (ImageView) findViewById(R.id.imageViewHeader);

        learnTypeFrame = (FrameLayout) findViewById(R.id.frameLayoutLearnType);

        Animation headerAnimation =
                AnimationUtils.loadAnimation(getApplicationContext(), R.anim.textview_animation_from_right_slow);
        Animation bottomAnimation =
                AnimationUtils.loadAnimation(getApplicationContext(), R.anim.show_from_bottom);

        // The frame rises from the bottom while the header image slides in slowly from the right.
        learnTypeFrame.startAnimation(bottomAnimation);
        headerImage.startAnimation(headerAnimation);


        // A new list is built on every onCreate, so sections never carry over between creations.
        sections = new ArrayList<>();

        // The ids do not follow list order. Position 0 (text) has id "2", position 1 (self study)
        // has id "3" and position 2 (videos) has id "1", so anything matching rows by position and
        // anything matching by id see different numbers.
        sections.add(new LearnType("2", getResources().getString(R.string.learn_section_text)));
        sections.add(new LearnType("3", getResources().getString(R.string.important_self_study)));
        sections.add(new LearnType("1", getResources().getString(R.string.learn_section_videos)));
        // The adapter receives the same list object that is kept in sections.
        sectionAdapter = new LearnTypeAdapter(this, R.layout.learn_list_row_item, sections);
        sectionList.setAdapter(sectionAdapter);
        sectionList.setOnItemClickListener(new LearnTypeItemClickListener(this));

        // Tapping the header image goes to the CloseClickListener.
        headerImage.setOnClickListener(new CloseClickListener(this));
    }

    /**
     * This runs before onCreate. The base context goes through ViewPump before the framework keeps
     * it.
     */
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }
}

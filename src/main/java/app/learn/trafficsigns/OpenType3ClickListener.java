/*
 * Starts the traffic-signs screen for sign group "3" and uses the third button's current label as
 * the screen title.
 */
package app.learn.trafficsigns;

import garlarix.app.com.driverlicence.dialog.learn.traffic_signs.LearnTrafficSignsActivity;
import garlarix.app.com.driverlicence.dialog.learn.traffic_signs.TrafficSignsTypeDialog;

import android.content.Intent;
import android.view.View;

public class OpenType3ClickListener implements View.OnClickListener {

    public final TrafficSignsTypeDialog dialog;

    public OpenType3ClickListener(TrafficSignsTypeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(dialog.context, LearnTrafficSignsActivity.class);
        // The group is passed as the string "3", not as an int.
        intent.putExtra("learnType", "3");
        // The title is read when the user clicks, so it follows any change made to the button's
        // text.
        intent.putExtra("title", dialog.learnButton3.getText().toString());
        dialog.startActivity(intent);
    }
}

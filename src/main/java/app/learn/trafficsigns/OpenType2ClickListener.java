/*
 * Starts the traffic-signs screen for sign group "2" and uses the second button's current label as
 * the screen title.
 */
package app.learn.trafficsigns;

import garlarix.app.com.driverlicence.dialog.learn.traffic_signs.LearnTrafficSignsActivity;
import garlarix.app.com.driverlicence.dialog.learn.traffic_signs.TrafficSignsTypeDialog;

import android.content.Intent;
import android.view.View;

public class OpenType2ClickListener implements View.OnClickListener {

    public final TrafficSignsTypeDialog dialog;

    public OpenType2ClickListener(TrafficSignsTypeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(dialog.context, LearnTrafficSignsActivity.class);
        // The group is passed as the string "2", not as an int.
        intent.putExtra("learnType", "2");
        // The title is read when the user clicks, so it follows any change made to the button's
        // text.
        intent.putExtra("title", dialog.learnButton2.getText().toString());
        dialog.startActivity(intent);
    }
}

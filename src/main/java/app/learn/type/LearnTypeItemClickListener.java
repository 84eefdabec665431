/*
 * Maps a tapped learning section to its screen by the section's id: "1" opens the video types, "2"
 * the text types and "3" the self-study dialog. Any other id does nothing.
 */
package app.learn.type;

import garlarix.app.com.driverlicence.dialog.learn.ImportantSelfStudyDialog;
import garlarix.app.com.driverlicence.dialog.learn.learn_text.learn_text_type.LearnTextTypeDialog;
import garlarix.app.com.driverlicence.dialog.learn.learn_type.LearnDialog;
import garlarix.app.com.driverlicence.dialog.video.VideoLearnTypeDialog;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

public class LearnTypeItemClickListener implements AdapterView.OnItemClickListener {

    public final LearnDialog dialog;

    public LearnTypeItemClickListener(LearnDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes dialog.sections, which must be the list shown in the ListView.
        String learnTypeId = dialog.sections.get(position).id;
        Intent intent;

        // String switch: the id must match exactly, for example "1" and not " 1". An unmatched id
        // starts nothing.
        switch(learnTypeId) {
            case "1":
                intent = new Intent(dialog, VideoLearnTypeDialog.class);
                // Each started screen gets FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                dialog.startActivity(intent);
                break;
            case "2":
                intent = new Intent(dialog, LearnTextTypeDialog.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                dialog.startActivity(intent);
                break;
            case "3":
                intent = new Intent(dialog, ImportantSelfStudyDialog.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                dialog.startActivity(intent);
        }
    }
}

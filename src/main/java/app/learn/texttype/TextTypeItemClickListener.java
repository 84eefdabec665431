/*
 * Opens the text screen for the type the user tapped, passing that TextType along as an Intent
 * extra.
 */
package app.learn.texttype;

import garlarix.app.com.driverlicence.dialog.learn.learn_text.LearnTextDialog;
import garlarix.app.com.driverlicence.dialog.learn.learn_text.learn_text_type.LearnTextTypeDialog;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

public class TextTypeItemClickListener implements AdapterView.OnItemClickListener {

    public final LearnTextTypeDialog dialog;

    public TextTypeItemClickListener(LearnTextTypeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(dialog, LearnTextDialog.class);
        // The position indexes dialog.types, the same list that TextTypeLoadCallback hands to the
        // adapter, so the row and the object match. The extra is sent as a Parcelable.
        intent.putExtra("learnObject", dialog.types.get(position));

        dialog.startActivity(intent);
    }
}

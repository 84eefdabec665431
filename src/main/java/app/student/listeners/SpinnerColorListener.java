/*
 * Sets the selected spinner item's text to the primary black color each time a selection is made.
 * Clearing the selection changes nothing.
 */
package app.student.listeners;

import garlarix.app.com.driverlicence.R;
import garlarix.app.com.driverlicence.dialog.student.AddStudentDialog;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

public class SpinnerColorListener implements AdapterView.OnItemSelectedListener {

    public final AddStudentDialog dialog;

    public SpinnerColorListener(AddStudentDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * view is the row shown for the selection and is cast to TextView, so the spinner's item
     * layout root must be a TextView.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        ((TextView) view).setTextColor(dialog.getResources().getColor(R.color.colorPrimaryBlack));
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}

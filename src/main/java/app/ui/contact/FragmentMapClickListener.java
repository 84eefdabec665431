package app.ui.contact;

import garlarix.app.com.driverlicence.dialog.location.LocationDialog;

import android.content.Intent;
import android.view.View;

public class FragmentMapClickListener implements View.OnClickListener{
    public final ContactUsFragment fragment;

    public FragmentMapClickListener(ContactUsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Uses the same fixed coordinates as MapClickListener, as double extras. The intent is
        // handed to the fragment's startActivity.
        Intent in = new Intent(fragment.context, LocationDialog.class);
        in.putExtra("latitude", 31.95442);
        in.putExtra("longitude", 35.935432);

        fragment.startActivity(in);
    }
}

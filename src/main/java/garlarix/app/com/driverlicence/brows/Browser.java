package garlarix.app.com.driverlicence.brows;

import garlarix.app.com.driverlicence.R;
import garlarix.app.com.driverlicence.public_package.MyApplication;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class Browser extends AppCompatActivity {

    /**
     * Read once in onCreate, so it must be assigned before this activity starts. If starting the
     * viewer throws, this blank screen closes all the same.
     */
    public static String url = null;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.applyAppTheme(this);

        getWindow().getAttributes().windowAnimations = R.style.windows_animation;
        try {
            // Hand the URL over to an external viewer and close this screen
            this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            this.finish();
        } catch (Exception e) {
            this.finish();
        }
    }
}

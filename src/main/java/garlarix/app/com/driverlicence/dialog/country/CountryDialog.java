/*
 * Shows a country picker as a dialog-like activity over a transparent window, with a search field
 * and a cancel image. onCreate binds the views, attaches a CountryDialogCloseListener to the
 * cancel image and a CountryFilterWatcher to the search field, then requests the country list from
 * the server through a CountryListCallback. Each handler is built with this activity, and the
 * views and list fields are public, so those handlers can reach them. onCreate never assigns
 * countries or countryAdapter, so both stay null until other code sets them.
 */
package garlarix.app.com.driverlicence.dialog.country;

import app.dialog.handlers.country.CountryDialogCloseListener;
import app.dialog.handlers.country.CountryFilterWatcher;
import app.dialog.handlers.country.CountryListCallback;
import app.dialog.handlers.country.CountryAdapter;
import app.dialog.handlers.country.Country;

import app.config.ApiUrls;
import app.config.NetworkRequester;
import app.data.FontUtils;
import app.prefs.AppPreferences;

import garlarix.app.com.driverlicence.R;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.HashMap;

public class CountryDialog extends Activity {

    public String tag = "CountryDialog";

    public ListView countryList;
    public NetworkRequester requestHelper;
    public AppPreferences preferences;
    public ArrayList<Country> countries;
    public Context activityContext;

    public TextView noItemView, titleView;
    public EditText searchField;
    public ImageView cancelImage;
    public CountryAdapter countryAdapter;


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.country_dialog);

        // The transparent window background lets only the layout's own content show, so the
        // activity looks like a dialog.
        this.getWindow().setBackgroundDrawable(
                new ColorDrawable(getResources().getColor(R.color.colorTransparant)));

        // The context is the activity itself. It is passed to the network requester and to the
        // font helper.
        activityContext = this;

        preferences = new AppPreferences(this);
        countryList = (ListView) findViewById(R.id.listViewCountry);
        searchField = (EditText) findViewById(R.id.editTextSearch);
        cancelImage = (ImageView) findViewById(R.id.imageViewCansle);
        noItemView = (TextView) findViewById(R.id.textViewNoItemFound);
        titleView = (TextView) findViewById(R.id.textViewTitle);

        // The requester is created before the request at the end of onCreate, which needs it.
        requestHelper = new NetworkRequester(activityContext);

        cancelImage.setOnClickListener(new CountryDialogCloseListener(this));

        searchField.addTextChangedListener(new CountryFilterWatcher(this));

        FontUtils.applyFont(activityContext, titleView);

        // The country request carries no parameters, so this map stays empty.
        HashMap<String, String> parmiterMap = new HashMap<>();
        String url = preferences.getMainUrl() + ApiUrls.countryEndpoint;
        // The request is sent last, after every view field and listener is assigned, so a callback
        // never finds them unset. The activity's tag goes with the request.
        requestHelper.sendRequest(url, parmiterMap, new CountryListCallback(this), tag);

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

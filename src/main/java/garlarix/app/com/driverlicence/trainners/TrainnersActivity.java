/*
 * Lists trainers and lets the user filter them by country and city. onCreate binds the views and
 * fills the country spinner from a fixed list of twelve NamedItem entries. It then calls
 * loadTrainners, which resets the city list to a single "choose" entry, shows cityProgress and
 * asks the server for the cities of the selected country; CityListCallback takes the reply. The
 * item clicks, the close, contact and add-student buttons, and both spinners are wired to listener
 * classes that each receive this activity. onResume opens RattingDialog whenever prefs.hasRated()
 * returns true.
 */
package garlarix.app.com.driverlicence.trainners;

import app.config.ApiUrls;
import app.config.NetworkRequester;
import app.model.NamedItem;
import app.prefs.AppPreferences;
import app.trainers.ui.AddStudentClickListener;
import app.trainers.ui.CityFilterSelectedListener;
import app.trainers.ui.CityListCallback;
import app.trainers.ui.CityResetSelectedListener;
import app.trainers.ui.ContactUsClickListener;
import app.trainers.ui.Trainner;
import app.trainers.ui.TrainerListAdapter;
import app.trainers.ui.TrainnersCloseClickListener;
import app.trainers.ui.TrainnersItemClickListener;

import garlarix.app.com.driverlicence.R;
import garlarix.app.com.driverlicence.dialog.ratting.RattingDialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.HashMap;

public class TrainnersActivity extends Activity {
    public AppPreferences prefs;
    public ArrayList<Trainner> trainners;
    public TrainerListAdapter trainnersAdapter;
    public TextView newTrainnerButton;
    public TextView addStudentButton;
    public ArrayList<NamedItem> countries;
    public ArrayList<NamedItem> cities;
    public Spinner countrySpinner, citySpinner;
    public TextView titleText;
    public Context context;
    public String TAG = "FilteringListDialog";
    public ListView trainnersList;
    public ImageView cancelImage, authorImage;
    public boolean firstLoad = true;
    public LinearLayout countryLayout, levelLayout;
    public TextView countryLabel, levelLabel;
    public NetworkRequester apiClient;
    public ProgressBar listProgress, cityProgress;

    /**
     * Requests the city list for the currently selected country. It needs countries,
     * countrySpinner, prefs, apiClient and cityProgress to be set, which is why onCreate calls it
     * only after all of them.
     */
    public final void loadTrainners() {
        // Each call replaces cities with a fresh list that holds only the "choose" placeholder, so
        // entries from a previously selected country do not stay in it.
        cities = new ArrayList<>();
        cities.add(new NamedItem("choose",
                getResources().getString(R.string.choose)));

        HashMap<String, String> params = new HashMap<>();
        // The spinner position indexes straight into countries, so the spinner adapter must be
        // built from this same list in the same order. With no selection the position is -1 and
        // get throws IndexOutOfBoundsException. Once onCreate sets the twelve-entry adapter, the
        // spinner starts at position 0, the first entry.
        params.put(ApiUrls.countryKey, countries.get(countrySpinner.
                getSelectedItemPosition()).code);

        cityProgress.setVisibility(View.VISIBLE);

        // The URL is the stored main URL followed by filterCityUrl; TAG goes along as the request
        // tag.
        String url = prefs.getMainUrl() + ApiUrls.filterCityUrl;
        apiClient.sendRequestQuietly(url, params,
                new CityListCallback(this), TAG);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trainners_list);

        context = this;
        apiClient = new NetworkRequester(this);
        trainnersList = (ListView) findViewById(R.id.listViewTrainers);
        titleText = (TextView) findViewById(R.id.textViewTitle);
        authorImage = (ImageView) findViewById(R.id.imageViewAuther);
        prefs = new AppPreferences(context);
        cancelImage = (ImageView) findViewById(R.id.imageViewCansle);
        levelLabel = (TextView) findViewById(R.id.textViewspinnerLevel);
        citySpinner = (Spinner) findViewById(R.id.spinnerLevel);
        levelLayout = (LinearLayout) findViewById(R.id.linearLayoutSelectspinnerLevel);

        countryLabel = (TextView) findViewById(R.id.textViewSpinnerCountry);
        newTrainnerButton = (TextView) findViewById(R.id.textViewNewTrainner);
        addStudentButton = (TextView) findViewById(R.id.textViewAddStudent);
        countrySpinner = (Spinner) findViewById(R.id.spinnerCountry);
        countryLayout = (LinearLayout) findViewById(R.id.linearLayoutSelectspinnerCountry);

        listProgress = (ProgressBar) findViewById(R.id.progressList);
        cityProgress = (ProgressBar) findViewById(R.id.progressLevel);


        prefs.getMainUrl();
        prefs.getMainUrl();


        // The order matters, because loadTrainners uses the chosen spinner position as an index
        // into this list. Each entry pairs a fixed string with a name taken from the string
        // resources.
        countries = new ArrayList<>();
        countries.add(new NamedItem("Jordan", getResources().getString(R.string.jordan)));
        countries.add(new NamedItem("Palestinian", getResources().getString(R.string.palestinian)));
        countries.add(new NamedItem("Saudi Arabia", getResources().getString(R.string.saudi_arabia)));
        countries.add(new NamedItem("Kuwait", getResources().getString(R.string.kuwait)));
        countries.add(new NamedItem("UAE", getResources().getString(R.string.uae)));
        countries.add(new NamedItem("Iraq", getResources().getString(R.string.iraq)));
        countries.add(new NamedItem("Morocco", getResources().getString(R.string.morocco)));
        countries.add(new NamedItem("Algeria", getResources().getString(R.string.algeria)));
        countries.add(new NamedItem("Egypt", getResources().getString(R.string.egypt)));
        countries.add(new NamedItem("Libya", getResources().getString(R.string.libya)));
        countries.add(new NamedItem("Sudan", getResources().getString(R.string.sudan)));
        countries.add(new NamedItem("Turkey", getResources().getString(R.string.turkey)));

        // ArrayAdapter draws each NamedItem through its toString() in spinner_row_item, and in
        // spinner_dropdown_row_item for the open list.
        ArrayAdapter<NamedItem> adapter = new ArrayAdapter<NamedItem>(this, R.layout.spinner_row_item, countries);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_row_item);

        countrySpinner.setAdapter(adapter);


        // This runs before the spinner listeners below are attached, so the first city request
        // comes from onCreate itself rather than from a selection event.
        loadTrainners();

        trainnersList.setOnItemClickListener(new TrainnersItemClickListener(this));
        cancelImage.setOnClickListener(new TrainnersCloseClickListener(this));
        newTrainnerButton.setOnClickListener(new ContactUsClickListener(this));
        addStudentButton.setOnClickListener(new AddStudentClickListener(this));

        citySpinner.setOnItemSelectedListener(new CityFilterSelectedListener(this));
        countrySpinner.setOnItemSelectedListener(new CityResetSelectedListener(this));

    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {

        // This runs on every resume while hasRated() returns true, and it runs before
        // super.onResume.
        if (prefs.hasRated()) {
            Intent intent = new Intent(context, RattingDialog.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }

        super.onResume();
    }
}

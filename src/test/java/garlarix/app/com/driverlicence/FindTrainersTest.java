package garlarix.app.com.driverlicence;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.trainers.ui.Trainner;
import garlarix.app.com.driverlicence.contact_us.ContactUsActivity;
import garlarix.app.com.driverlicence.home.HomeActivity;
import garlarix.app.com.driverlicence.trainners.TrainnersActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J11: Home's trainers row lists the trainers of the chosen country and city, as the server has them. */
@RunWith(RobolectricTestRunner.class)
public class FindTrainersTest
{
    static List<String> names(TrainnersActivity screen)
    {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < screen.trainnersList.getAdapter().getCount(); i++)
            names.add(((Trainner) screen.trainnersList.getAdapter().getItem(i)).name);
        return names;
    }

    @Test
    public void citiesAndTrainersFollowTheChosenCountryAndCity() throws Exception
    {
        StubServerSupport.start();
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        home.findViewById(R.id.linearLayoutTrainer).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(TrainnersActivity.class.getName(), open.getComponent().getClassName());
        TrainnersActivity screen = Robolectric.buildActivity(TrainnersActivity.class, open).setup().get();

        StubServerSupport.waitFor(() -> screen.trainnersList.getAdapter() != null && screen.trainnersList.getAdapter().getCount() == 3);
        System.out.println("CITIES " + screen.filteredLevels + " " + names(screen));
        screen.levelSpinner.setSelection(2);
        StubServerSupport.waitFor(() -> names(screen).size() == 1);
        System.out.println("CITY2 " + names(screen));
        screen.countrySpinner.setSelection(1);
        StubServerSupport.waitFor(() -> screen.levelSpinner.getCount() == 2 && names(screen).size() == 1);
        System.out.println("PS " + screen.filteredLevels + " " + names(screen));

        screen.newTrainnerButton.performClick();
        assertEquals(ContactUsActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}

/*
 * After a successful rating request from the map screen, stores the rated flag and the trainer's
 * id, name and image URL in the preferences, the same way DetailsRatingCallback does. Exceptions
 * from these writes are swallowed, and request errors are ignored.
 */
package app.trainers.ui;

import garlarix.app.com.driverlicence.trainners.TrainnerMapActivity;

import app.config.NetworkRequester;
import app.prefs.AppPreferences;

public class MapRatingCallback implements NetworkRequester.ResponseCallback {
    public final TrainnerMapActivity activity;

    public MapRatingCallback(TrainnerMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        try {
            activity.prefs.setRated(true);
            activity.prefs.setTrainerRating(activity.trainner.id);
            activity
                    .prefs
                    .setTrainerRatingName(activity.trainner.name);

            AppPreferences prefs = activity.prefs;
            prefs.editor.putString("trainerRattingImage", activity.trainner.imageUrl);
            prefs.editor.commit();
        } catch (Exception ignored) {

        }
    }

    @Override
    public void onError(String reason) {
    }
}

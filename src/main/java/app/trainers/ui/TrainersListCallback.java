/*
 * Parses the trainer list reply, a JSON array with one object per trainer, into Trainner objects
 * appended to the activity's trainners list. It then binds that list to the list view through a
 * new TrainerListAdapter and sets firstLoad to false. A key missing from an object leaves that
 * Trainner field at its default, and image paths are made absolute with the main URL from
 * preferences. Any exception stops parsing and is swallowed, skipping the rebind and the firstLoad
 * reset; a request error only hides the progress view.
 */
package app.trainers.ui;

import garlarix.app.com.driverlicence.R;
import garlarix.app.com.driverlicence.trainners.TrainnersActivity;

import android.view.View;

import java.util.ArrayList;

import app.config.ApiUrls;
import app.config.NetworkRequester;

import org.json.JSONArray;
import org.json.JSONObject;

public class TrainersListCallback implements NetworkRequester.ResponseCallback {
    public final TrainnersActivity activity;

    public TrainersListCallback(TrainnersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        try {
            // The progress view is hidden before parsing, so it disappears even when parsing
            // fails.
            activity.listProgress.setVisibility(View.GONE);

            JSONArray jsonArray = new JSONArray(response);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject singleObject = jsonArray.getJSONObject(i);
                Trainner trainer = new Trainner();
                if (singleObject.has("id"))
                    trainer.id = singleObject.getString("id");
                if (singleObject.has("status"))
                    trainer.status = singleObject.getString("status");
                if (singleObject.has("name"))
                    trainer.name = singleObject.getString("name");
                if (singleObject.has("phone"))
                    trainer.phone = singleObject.getString("phone");
                if (singleObject.has("email"))
                    trainer.email = singleObject.getString("email");
                if (singleObject.has("price"))
                    trainer.price = singleObject.getString("price");
                if (singleObject.has("description"))
                    trainer.description = singleObject.getString("description");
                if (singleObject.has("location_name"))
                    trainer.locationName = singleObject.getString("location_name");
                if (singleObject.has("city"))
                    trainer.city = singleObject.getString("city");
                if (singleObject.has("latitude"))
                    trainer.latitude = singleObject.getString("latitude");
                if (singleObject.has("longitude"))
                    trainer.longitude = singleObject.getString("longitude");
                if (singleObject.has("sex"))
                    trainer.sex = singleObject.getString("sex");
                if (singleObject.has("country"))
                    trainer.country = singleObject.getString("country");
                // The rating comes from the key "ratting", and TrainerListAdapter later parses it
                // as a float, so it needs to hold a number.
                if (singleObject.has("ratting"))
                    trainer.rating = singleObject.getString("ratting");
                if (singleObject.has("trainer_center_name"))
                    trainer.centerName = singleObject.getString("trainer_center_name");

                if (singleObject.has("user_image")) {
                    // The avatar URL is the main URL, then ApiUrls.rootPath, then the server path;
                    // for a user_image of "img/a.png" it ends in rootPath followed by "img/a.png".
                    trainer.imageUrl = activity.prefs.getMainUrl() + ApiUrls.rootPath+ singleObject.getString("user_image");
                }


                // The gallery is the object under key "0" with image_galary1 to image_galary4. A
                // missing object or image leaves that image out of the trainer's gallery.
                ArrayList<GalleryImage> images = new ArrayList();
                // Without key "0" an empty object is used, so the loop below finds no images.
                JSONObject gallery = singleObject.has("0") ? singleObject.getJSONObject("0") : new JSONObject();

                // Keys image_galary1 to image_galary4 are checked in order; if only 1 and 3 exist,
                // the gallery holds two images. Each image's id is the trainer's array index i,
                // and its URL is the main URL, a fixed folder and the stored path.
                for (int g = 1; g <= 4; g++)
                    if (gallery.has("image_galary" + g))
                        images.add(new GalleryImage(i + "", activity.prefs.getMainUrl() + "DriverLicenceProject/" + gallery.getString("image_galary" + g)));

                trainer.galleryImages = images;
                activity.trainners.add(trainer);
            }

            // A new adapter over the same list replaces the old one, so the view redraws with
            // every appended trainer.
            activity.trainnersAdapter = new TrainerListAdapter(activity.context,
                    R.layout.trainer_list_row_item, activity.trainners);
            activity.trainnersList.setAdapter(activity.trainnersAdapter);
            // With firstLoad false, later city selections in CityResetSelectedListener reset and
            // reload the list.
            activity.firstLoad = false;
        } catch (Exception ignored) {

        }
    }

    @Override
    public void onError(String reason) {
        activity.listProgress.setVisibility(View.GONE);
    }
}

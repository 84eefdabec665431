/*
 * Renders each Trainner as one list row: a row is inflated only when none is recycled, its child
 * views are cached in a TrainnerListViewHolder kept as the view's tag, and then name, location,
 * price, phone, description, rating and avatar are filled. Tapping a row opens
 * TrainnersDetailsActivity with the whole trainer as the "trainnerObject" extra. Any exception
 * while filling a row is swallowed, leaving that row partly filled.
 */
package app.trainers.ui;

import garlarix.app.com.driverlicence.R;
import garlarix.app.com.driverlicence.trainners.TrainnersDetailsActivity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class TrainerListAdapter extends ArrayAdapter<Trainner> {

    /**
     * Row layout resource; the constructor always overwrites the initial 1.
     */
    public int layoutResId = 1;
    public Context context;

    public TrainerListAdapter(
            Context context,
            int layoutResourceId,
            List<Trainner> trainner) {
        super(context, layoutResourceId, trainner);

        this.context = context;
        this.layoutResId = layoutResourceId;
        context.getSharedPreferences("DriverShared", Context.MODE_PRIVATE).edit();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View listItem = convertView;
        final TrainnerListViewHolder viewHolder;
        final Trainner trainer = getItem(position);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // A null convertView means there is no row to recycle, so one is inflated and its views
        // are looked up once; a recycled row reuses the holder from its tag.
        if (listItem == null) {
            // With a null parent, the layout_ attributes on the row's root element are not
            // applied.
            listItem = inflater.inflate(layoutResId, null);

            viewHolder = new TrainnerListViewHolder();
            viewHolder.nameView = (TextView) listItem.findViewById(R.id.textViewName);
            viewHolder.locationView = (TextView) listItem.findViewById(R.id.textViewMainLocation);
            viewHolder.priceView = (TextView) listItem.findViewById(R.id.textViewTrainPrice);
            viewHolder.phoneView = (TextView) listItem.findViewById(R.id.textViewPhoneNumber);
            viewHolder.detailsView = (TextView) listItem.findViewById(R.id.textViewDetails);
            viewHolder.avatarView = (RoundedImageView) listItem.findViewById(R.id.imageViewTrainner);
            viewHolder.ratingBar = (RatingBar) listItem.findViewById(R.id.ratingBar);


            listItem.setTag(viewHolder);
        } else {
            viewHolder = (TrainnerListViewHolder) listItem.getTag();
        }

        try {

            String name = trainer.name;
            // A trainer with a center shows as "Name/Center"; an empty centerName shows the name
            // alone, and a null one throws, so a recycled row keeps its earlier text.
            if (!trainer.centerName.equalsIgnoreCase("")) {
                name = name + "/" + trainer.centerName;
            }
            viewHolder.nameView.setText(name);
            // Location and price are shown after fixed text prefixes.
            viewHolder.locationView.setText("الموقع: "+ trainer.locationName);
            viewHolder.detailsView.setText(trainer.description);
            viewHolder.phoneView.setText(trainer.phone);
            viewHolder.priceView.setText("سعر الحصة: " + trainer.price);
            // The rating may be a decimal such as "4.5". A value that is no number throws, and the
            // click listener and image below are then not set for this row.
            viewHolder.ratingBar.setRating(Float.parseFloat(trainer.rating));
            // The listener is set again on each bind, so a recycled row opens the trainer it shows
            // now, not the one it first showed.
            listItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(context, TrainnersDetailsActivity.class);
                    // Trainner must be Parcelable or Serializable for putExtra to accept it.
                    i.putExtra("trainnerObject", trainer);
                    context.startActivity(i);
                }
            });


            // Picasso loads the image off the main thread, resized to 80 by 80, showing the app
            // logo while loading and when loading fails.
            Picasso.with(context)
                    .load(trainer.imageUrl)
                    .resize(80,80)
                    .placeholder(R.mipmap.logo_icon2)
                    .error(R.mipmap.logo_icon2).into(viewHolder.avatarView, null);

        } catch (Exception e) {

        }

        return listItem;
    }

    /**
     * Keeps a row's child views so getView looks them up only when the row is first inflated.
     */
    public class TrainnerListViewHolder {
        public ImageView avatarView;
        public TextView nameView;
        public TextView locationView;
        public TextView priceView;
        public TextView phoneView;
        public TextView detailsView;
        public RatingBar ratingBar;
    }
}

/*
 * Binds a list of MenuItem2 rows for the home menu and marks one of them as selected. The theme
 * name is read once, in the constructor, from the DriverShared preferences. getView inflates a row
 * only when no recycled view is passed in, and caches that row's child views in a ViewHolder tag.
 * On every bind it sets the title, icon, arrow and colours according to whether the row equals
 * selectedPosition. The static simpleMode flag is shared state written by SimpleTaskClickListener
 * and MidTaskClickListener.
 */
package app.home.listeners;

import garlarix.app.com.driverlicence.R;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class HomeMenuAdapter extends ArrayAdapter<MenuItem2> {
    /**
     * This flag is process-wide, not per adapter. It starts true, becomes true after the simple
     * task is chosen and false after the mid one.
     */
    public static boolean simpleMode = true;

    public Context context;
    public SharedPreferences preferences;
    /**
     * Read once in the constructor; an unset ThemColor key yields the empty string, which
     * applyRowColors treats like orange.
     */
    public String themeColor;

    /**
     * Child views of one row, stored as the row's tag so a recycled row can skip the findViewById
     * lookups.
     */
    public class ViewHolder {
        public TextView name;
        public ImageView icon;
        public ImageView arrow;
    }

    /**
     * Index of the highlighted row. It starts at 1, so the second item is selected until other
     * code changes this value.
     */
    public int selectedPosition = 1;

    public HomeMenuAdapter(Context context, int resourceId, List<MenuItem2> items) {
        super(context, resourceId, items);
        this.context = context;
        preferences = context.getSharedPreferences("DriverShared", Context.MODE_PRIVATE);
        preferences.edit();
        themeColor = preferences.getString("ThemColor", "");
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        MenuItem2 rowItem = getItem(position);
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (convertView == null) {

            convertView = mInflater.inflate(R.layout.home_menu_row_item, null);
            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.nameText);
            holder.icon = (ImageView) convertView.findViewById(R.id.iconImg);
            holder.arrow = (ImageView) convertView.findViewById(R.id.imageViewRightImage);

            preferences.getString("FontType", "");
            // The header size defaults to the _14sdp dimension in pixels unless a textHeader value
            // is stored.
            int fontPixel = context.getResources().getDimensionPixelSize(R.dimen._14sdp);
            fontPixel = preferences.getInt("textHeader", fontPixel);
            preferences.getInt("textRadio", context.getResources().getDimensionPixelSize(R.dimen._12sdp));

            float px = fontPixel;
            // Pixels are divided by the display density; for example, 42 px at density 3.0 gives
            // 14. setTextSize(float) then takes that number as scaled pixels.
            float dp = px / context.getResources().getDisplayMetrics().density;

            holder.name.setTextSize(dp);

            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.name.setText(rowItem.title);
        holder.arrow.setRotation(180);
        // Both branches set the icon, colours and arrow, so a recycled row never keeps the look of
        // its previous position.
        if (selectedPosition == position) {
            holder.icon.setImageResource(rowItem.selectedIcon);
            applyRowColors(holder.name, convertView, 1, 0);
            holder.arrow.setVisibility(View.VISIBLE);
        } else {
            holder.icon.setImageResource(rowItem.unselectedIcon);
            applyRowColors(holder.name, convertView, 0, 1);
            holder.arrow.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * A flag of 0 picks the theme colour and any other value picks white. The selected row passes
     * (1, 0), giving white text on a theme background; other rows pass (0, 1), giving
     * theme-coloured text on white.
     */
    public void applyRowColors(TextView name, View convertView, int flagName, int flagBackground) {
        int primaryColor;
        // Unknown or empty names fall to the default, which uses the same colour as the orange
        // case.
        switch (themeColor) {
            case "orange":
                primaryColor = R.color.colorPrimary;
                break;
            case "black":
                primaryColor = R.color.colorPrimaryBlack;
                break;
            case "red":
                primaryColor = R.color.colorPrimaryRed;
                break;
            case "silver":
                primaryColor = R.color.colorPrimarySelver;
                break;
            default:
                primaryColor = R.color.colorPrimary;
        }
        if (flagName == 0)
            name.setTextColor(context.getResources().getColor(primaryColor));
        else
            name.setTextColor(context.getResources().getColor(R.color.colorWhite));

        if (flagBackground == 0)
            convertView.setBackgroundColor(context.getResources().getColor(primaryColor));
        else
            convertView.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));

    }
}

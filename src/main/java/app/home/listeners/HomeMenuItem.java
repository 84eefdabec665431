package app.home.listeners;

public class HomeMenuItem {
    public String title;

    /**
     * Drawable resource ids; selectedIcon is used only for the row at selectedPosition.
     */
    public int selectedIcon;
    public int unselectedIcon;
}

/*
 * Plain row data for HomeMenuAdapter: a title and two drawable resource ids, one for the selected
 * icon and one for the unselected icon.
 */
package app.home.listeners;

public class MenuItem2 {
    public String title;

    public int selectedIcon;
    public int unselectedIcon;
}

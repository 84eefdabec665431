/*
 * Drives the settings screen, opened from Home, through its font, text size and theme colour
 * dialogs, and checks what each dialog stores in AppPreferences and what the screen then shows.
 * Each dialog is built from the intent its settings row started, with the settings controller
 * paused around it. Saving makes the settings screen start a fresh copy of itself, which save
 * returns so that later steps act on the live screen. Separate tests check that Cancel stores
 * nothing, that the sound button toggles, and text sizes on a dense screen.
 */
package garlarix.app.com.driverlicence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.LayerDrawable;
import android.util.TypedValue;

import app.prefs.AppPreferences;
import garlarix.app.com.driverlicence.dialog.sitting.ChangeFontsDialog;
import garlarix.app.com.driverlicence.dialog.sitting.ChangeTextSizeDialog;
import garlarix.app.com.driverlicence.dialog.sitting.ChangeThemColorDialog;
import garlarix.app.com.driverlicence.home.HomeActivity;
import garlarix.app.com.driverlicence.setting.SettingActivity;

import com.github.clans.fab.FloatingActionButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTypeface;

/** From Home's settings button, the font, size and colour dialogs store their choice and the settings screen takes it. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest
{
    /** Taps a row of the settings screen, picks a choice in its dialog and presses one of the dialog's buttons. */
    static void useDialog(ActivityController<SettingActivity> setting, int row, Class<?> dialogClass, int choice, int button)
    {
        setting.get().findViewById(row).performClick();
        Intent open = shadowOf(setting.get()).getNextStartedActivity();
        // The row must have started the expected dialog, and the dialog is built from that same
        // intent so any extras the row set reach it.
        assertEquals(dialogClass.getName(), open.getComponent().getClassName());
        // Settings is paused while the dialog is in front and resumed afterwards, in the order the
        // system uses, so anything SettingActivity does on resume sees the stored choice.
        setting.pause();
        Activity dialog = Robolectric.buildActivity(dialogClass.asSubclass(Activity.class), open).setup().get();
        dialog.findViewById(choice).performClick();
        dialog.findViewById(button).performClick();
        // Both save and cancel must close the dialog; a button that stored a choice but left the
        // dialog open fails here.
        assertTrue(dialog.isFinishing());
        setting.resume();
    }

    /** As useDialog with the save button; the settings screen restarts, and the new one is returned. */
    static ActivityController<SettingActivity> save(ActivityController<SettingActivity> setting, int row, Class<?> dialogClass, int choice)
    {
        useDialog(setting, row, dialogClass, choice, R.id.buttonConfirm);
        // follow asserts that the next started activity is a SettingActivity and sets it up; the
        // old controller is not used again by the callers.
        return StubServerSupport.follow(setting.get(), SettingActivity.class);
    }

    static ActivityController<SettingActivity> openSettings(ActivityController<HomeActivity> home)
    {
        home.get().findViewById(R.id.floatingButtonSetting).performClick();
        return Robolectric.buildActivity(SettingActivity.class, shadowOf(home.get()).getNextStartedActivity()).setup();
    }

    /** The button draws its icon as the top layer of its background. */
    static int icon(FloatingActionButton button)
    {
        LayerDrawable layers = (LayerDrawable) button.getBackground();
        // getNumberOfLayers() - 1 is the last, topmost layer, and the shadow reports the drawable
        // resource it was created from, so icons are compared by resource id rather than by
        // pixels.
        return shadowOf(layers.getDrawable(layers.getNumberOfLayers() - 1)).getCreatedFromResId();
    }

    static int px(SettingActivity activity, int dimen)
    {
        return activity.getResources().getDimensionPixelSize(dimen);
    }

    @Test
    public void fontSizeAndColourAreStoredAndTheRestartedSettingsScreenShowsThem()
    {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        ActivityController<SettingActivity> setting = openSettings(home);
        // Home stays paused while settings is in front; resuming it at the end is what the final
        // asserts observe.
        home.pause();
        AppPreferences prefs = new AppPreferences(setting.get());

        setting = save(setting, R.id.linearLayoutChangeFontType, ChangeFontsDialog.class, R.id.radioButtonGhrnata2);
        SettingActivity screen = setting.get();
        assertEquals("Ghrnata", prefs.getFontType());
        // textHeader is a pixel size rewritten by each save: with this font it is _14sdp plus
        // _5sdp, and after the large size below it becomes _14sdp plus _7sdp.
        assertEquals(px(screen, R.dimen._14sdp) + px(screen, R.dimen._5sdp), prefs.prefs.getInt("textHeader", 0));
        assertEquals(screen.getString(R.string.ghrnata_fonts), screen.currentFontView.getText().toString());
        ShadowTypeface font = Shadow.extract(screen.currentFontView.getTypeface());
        assertEquals("AGA-Granada-V2.ttf", font.getFontDescription().getFamilyName());

        setting = save(setting, R.id.linearLayoutChangeTextSize, ChangeTextSizeDialog.class, R.id.radioButtonLarge2);
        screen = setting.get();
        // textSize is stored as a plain number, 12 for the large choice, not as pixels.
        assertEquals(12, prefs.prefs.getInt("textSize", 0));
        assertEquals(px(screen, R.dimen._14sdp) + px(screen, R.dimen._7sdp), prefs.prefs.getInt("textHeader", 0));
        assertEquals(screen.getString(R.string.large_size), screen.currentTextSizeView.getText().toString());

        setting = save(setting, R.id.linearLayoutChangeAppColor, ChangeThemColorDialog.class, R.id.linearRed);
        screen = setting.get();
        assertEquals("red", prefs.getThemeColor());
        assertEquals(screen.getString(R.string.red_color), screen.currentThemeView.getText().toString());
        TypedValue primary = new TypedValue();
        // Resolving colorPrimary through the restarted screen's theme shows the red theme is
        // applied to the new activity, not only stored.
        screen.getTheme().resolveAttribute(R.attr.colorPrimary, primary, true);
        assertEquals(screen.getColor(R.color.colorPrimaryRed), primary.data);

        home.resume();
        // On resume Home starts a new HomeActivity and is finishing itself.
        assertEquals(HomeActivity.class.getName(), shadowOf(home.get()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.get().isFinishing());
    }

    @Test
    public void eachDialogsCancelLeavesItsSettingAsItWas()
    {
        ActivityController<SettingActivity> setting = openSettings(Robolectric.buildActivity(HomeActivity.class).setup());
        AppPreferences prefs = new AppPreferences(setting.get());

        useDialog(setting, R.id.linearLayoutChangeFontType, ChangeFontsDialog.class, R.id.radioButtonRasheq2, R.id.buttonCancel);
        useDialog(setting, R.id.linearLayoutChangeTextSize, ChangeTextSizeDialog.class, R.id.radioButtonVeryLarge2, R.id.buttonCancel);
        useDialog(setting, R.id.linearLayoutChangeAppColor, ChangeThemColorDialog.class, R.id.linearBlack, R.id.buttonCancel);

        // A fresh test starts with empty preferences, so the empty strings and 0 mean nothing was
        // written; the picks made before each Cancel are dropped.
        assertEquals("", prefs.getFontType());
        assertEquals(0, prefs.prefs.getInt("textSize", 0));
        assertEquals("", prefs.getThemeColor());
        // Cancel only closes the dialog; unlike save, it does not replace the settings screen.
        assertFalse(setting.get().isFinishing());
    }

    @Test
    public void soundButtonTurnsTheStoredSoundOffAndOnAndSwapsItsIcon()
    {
        SettingActivity setting = openSettings(Robolectric.buildActivity(HomeActivity.class).setup()).get();
        AppPreferences prefs = new AppPreferences(setting);

        setting.soundButton.performClick();
        // The default 1 passed to getInt means sound is on while nothing is stored, so the first
        // click stores 0 with the silent icon and the second stores 1 again.
        assertEquals(0, prefs.prefs.getInt("sound", 1));
        assertEquals(android.R.drawable.ic_lock_silent_mode, icon(setting.soundButton));

        setting.soundButton.performClick();
        assertEquals(1, prefs.prefs.getInt("sound", 1));
        assertEquals(android.R.drawable.ic_lock_silent_mode_off, icon(setting.soundButton));
    }

    /** Sizes are worked out in pixels and divided by the density once, so a dense screen shows the same sizes. */
    @Test
    @Config(qualifiers = "xxhdpi")
    public void smallTextKeepsItsSizeOnADenseScreen()
    {
        SettingActivity screen = openSettings(Robolectric.buildActivity(HomeActivity.class).setup()).get();
        // getTextSize returns pixels, which at xxhdpi are three times their mdpi values; each
        // expected size is a sum or difference of dimension pixel sizes, with a 0.01 tolerance for
        // float rounding.
        assertEquals(px(screen, R.dimen._16sdp) + px(screen, R.dimen._1sdp), screen.titleTextView.getTextSize(), 0.01);
        assertEquals(px(screen, R.dimen._14sdp) - px(screen, R.dimen._1sdp), screen.chooseFontView.getTextSize(), 0.01);
        assertEquals(px(screen, R.dimen._14sdp) - px(screen, R.dimen._2sdp), screen.currentFontView.getTextSize(), 0.01);
    }
}

/*
 * Opens the traffic-signs type dialog from the self-study dialog, then clicks each of the six
 * group buttons in turn. For each group it checks the list screen that opens: its caption, how
 * many signs it holds and the title of its first sign. The last group's list is then used to open
 * a sign's details, whose text and picture come from resources.
 */
package garlarix.app.com.driverlicence;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;


import garlarix.app.com.driverlicence.dialog.learn.ImportantSelfStudyDialog;
import garlarix.app.com.driverlicence.dialog.learn.traffic_signs.LearnTrafficSignsActivity;
import garlarix.app.com.driverlicence.dialog.learn.traffic_signs.LearnTrafficSignsDetailsDialog;
import garlarix.app.com.driverlicence.dialog.learn.traffic_signs.TrafficSignsTypeDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The signs button opens the six sign groups, each lists its signs under its caption, and a sign shows its details. */
@RunWith(RobolectricTestRunner.class)
public class TrafficSignsTest
{
    @Test
    public void eachGroupListsItsSignsUnderItsCaptionAndASignShowsItsPictureAndText()
    {
        ImportantSelfStudyDialog selfStudy = SelfStudyDocumentsTest.openSelfStudy();
        selfStudy.signButton.performClick();
        TrafficSignsTypeDialog types = StubServerSupport.follow(selfStudy, TrafficSignsTypeDialog.class).get();

        // Four parallel arrays: index i holds one group's button, caption, first sign title and
        // sign count.
        int[] buttons = {R.id.buttonLearn1, R.id.buttonLearn2, R.id.buttonLearn3, R.id.buttonLearn4, R.id.buttonLearn5, R.id.buttonLearn6};
        String[] captions = {"الشواخص التحذيرية", "شواخص المنع", "شواخص الإلزام", "الشواخص الإرشادية", "العلامات الأرضية", "شواخص مرورية أخرى"};
        String[] firstSigns = {"شاخصة تحذيرية رقم 1", "شاخصة منع رقم 1", "شاخصة إلزام رقم 1", "شاخصة إرشادية رقم 1", "علامة أرضية رقم 1", "شاخصة مرورية رقم 1"};
        int[] counts = {31, 32, 16, 11, 6, 15};
        // Only the last list built is kept, so the details step below runs on the sixth group.
        LearnTrafficSignsActivity list = null;
        for (int i = 0; i < 6; i++)
        {
            types.findViewById(buttons[i]).performClick();
            list = Robolectric.buildActivity(LearnTrafficSignsActivity.class, shadowOf(types).getNextStartedActivity()).setup().get();
            assertEquals(captions[i], list.titleTextView.getText().toString());
            assertEquals(counts[i], list.learnListView.getAdapter().getCount());
            assertEquals(firstSigns[i], list.learnItems.get(0).title);
        }

        shadowOf(list.learnListView).performItemClick(2);
        LearnTrafficSignsDetailsDialog details = Robolectric.buildActivity(LearnTrafficSignsDetailsDialog.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals(list.getString(R.string.learn_description82), details.descriptionView.getText().toString());
        // The picture is checked by the drawable resource it was created from, not by its pixels.
        assertEquals(R.drawable.learn_image82, shadowOf(details.imageView.getDrawable()).getCreatedFromResId());
    }
}

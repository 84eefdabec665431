/*
 * Validates the add-student form and, if every check passes, posts its fields as a key/value map
 * to the student-training endpoint, with StudentSaveCallback handling the reply. The checks are
 * joined with &&, so evaluation stops at the first failing field and later fields are not checked
 * on that click.
 */
package app.student.listeners;

import garlarix.app.com.driverlicence.dialog.student.AddStudentDialog;
import app.config.ApiUrls;
import app.location2.AdsInitializer;

import android.view.View;

import java.util.HashMap;

import util.StringUtils;

public class SaveClickListener implements View.OnClickListener {

    public final AddStudentDialog dialog;

    public SaveClickListener(AddStudentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The request is only sent when every required field passes validation
        if (AdsInitializer.isFilled(dialog.context, dialog.fullNameEdit) &&
                AdsInitializer.isFilled(dialog.context, dialog.socialNumberEdit) &&
                AdsInitializer.isFilled(dialog.context, dialog.socialNameText) &&
                AdsInitializer.isFilled(dialog.context, dialog.birthdayText) &&
                AdsInitializer.isValidMobile(dialog.context, dialog.mobileEdit) &&
                AdsInitializer.isFilled(dialog.context, dialog.addressEdit)) {
            // The endpoint path is appended to the base URL held by the dialog's store.
            String url = dialog.store.getMainUrl() + ApiUrls.studentsTrainingUrl;
            HashMap<String, String> dataMap = new HashMap<>();
            StringUtils.putText(dialog.fullNameEdit, dataMap, ApiUrls.nameKey);
            StringUtils.putText(dialog.mobileEdit, dataMap, ApiUrls.phoneKey);
            StringUtils.putText(dialog.addressEdit, dataMap, ApiUrls.addressKey);
            // The social name's displayed text is put into the map directly.
            dataMap.put(ApiUrls.socialNameKey, dialog.socialNameText.getText().toString());
            StringUtils.putText(dialog.socialNumberEdit, dataMap, ApiUrls.socialNumberKey);
            // A checked gender switch is sent as "0" and an unchecked one as "1".
            dataMap.put(ApiUrls.genderKey, dialog.genderSwitch.isChecked() ? "0" : "1");
            // The spinner position indexes licenceTypes, so that array must stay in the same order
            // and length as the spinner's entries; the array element at that position is what gets
            // sent.
            dataMap.put(ApiUrls.drivingLicenceTypeKey, dialog.licenceTypes[dialog.licenceTypeSpinner.getSelectedItemPosition()]);
            // The birthday is sent exactly as displayed, in the form written by
            // BirthDateSetListener.
            dataMap.put(ApiUrls.birthdayKey, dialog.birthdayText.getText().toString());
            // The description is not in the validation chain, so it may be sent empty.
            StringUtils.putText(dialog.descriptionEdit, dataMap, ApiUrls.descriptionKey);
            // The form stays open here; StudentSaveCallback closes it only when the server reports
            // success.
            dialog.helper.sendRequest(url, dataMap, new StudentSaveCallback(dialog), dialog.logTag);
        }
    }
}

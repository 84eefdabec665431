/*
 * Forwards a click to loadDocument on the ViewDocumentActivity it holds, so any view wired to it
 * starts a document load.
 */
package app.video.listeners2;

import garlarix.app.com.driverlicence.dialog.video.view.ViewDocumentActivity;

import android.view.View;

public class DocumentActionClickListener implements View.OnClickListener {
    public final ViewDocumentActivity activity;

    public DocumentActionClickListener(ViewDocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadDocument();
    }
}

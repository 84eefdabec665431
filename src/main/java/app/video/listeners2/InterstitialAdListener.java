package app.video.listeners2;

import garlarix.app.com.driverlicence.dialog.video.view.ViewDocumentActivity;

import d.d.b.a.d.a_2;

public class InterstitialAdListener extends a_2 {
    public final ViewDocumentActivity activity;

    public InterstitialAdListener(ViewDocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void f() {
        if (activity.adRequest.a()) {
            activity.adRequest.f();
        }
    }
}

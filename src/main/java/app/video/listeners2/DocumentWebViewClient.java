package app.video.listeners2;

import garlarix.app.com.driverlicence.R;
import garlarix.app.com.driverlicence.dialog.video.view.ViewDocumentActivity;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import d.d.b.a.d.g_2;

public class DocumentWebViewClient extends WebViewClient {
    public final ViewDocumentActivity activity;

    public DocumentWebViewClient(ViewDocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        System.out.println("your current url when webpage loading.. finish" + url);
        super.onPageFinished(view, url);
        // The loading bar made visible in onPageStarted is hidden only here, once the page has
        // finished.
        activity.loadingBar.setVisibility(View.GONE);
        // Load an interstitial ad; the listener shows it once it is loaded
        activity.adRequest = new g_2(activity);
        activity.adRequest.d(activity.getString(R.string.interstitial_full_screen));
        d.d.b.a.d.c_2 request = new d.d.b.a.d.c_2.a_2().a();
        activity.adRequest.b(request);
        activity.adRequest.c(new InterstitialAdListener(activity));
        // If a() is already true, f() runs at once; otherwise InterstitialAdListener repeats the
        // same check in its callback.
        if (activity.adRequest.a()) {
            activity.adRequest.f();
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // Shown at every page start and hidden again in onPageFinished.
        activity.loadingBar.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return super.shouldOverrideUrlLoading(view, url);
    }
}

/*
 * Drives the loading indicator and the interstitial ad for ViewDocumentActivity's web view. The
 * bar is shown in onPageStarted and hidden in onPageFinished. onPageFinished then builds a fresh
 * InterstitialAd on the activity and requests it, and InterstitialAdListener shows the ad when it
 * arrives. The remaining overrides only defer to WebViewClient.
 */
package app.video.listeners2;

import garlarix.app.com.driverlicence.R;
import garlarix.app.com.driverlicence.dialog.video.view.ViewDocumentActivity;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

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
        // This callback runs for every finished page, so each page replaces
        // activity.interstitialAd with a new ad and a new request.
        System.out.println("your current url when webpage loading.. finish" + url);
        super.onPageFinished(view, url);
        activity.loadingBar.setVisibility(View.GONE);
        // Load an interstitial ad; the listener shows it once it is loaded
        activity.interstitialAd = new InterstitialAd(activity);
        activity.interstitialAd.setAdUnitId(activity.getString(R.string.interstitial_full_screen));
        AdRequest request = new AdRequest.Builder().build();
        activity.interstitialAd.loadAd(request);
        activity.interstitialAd.setAdListener(new InterstitialAdListener(activity));
        // If isLoaded() is already true, show() runs at once; otherwise InterstitialAdListener
        // repeats the same check in its callback.
        if (activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.show();
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        activity.loadingBar.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The default result lets the WebView load the link itself rather than handing it
        // elsewhere.
        return super.shouldOverrideUrlLoading(view, url);
    }
}

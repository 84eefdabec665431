/*
 * Keeps every link opened in ViewActivity's web view inside that view. Returning false tells
 * WebView to load the URL itself instead of handing it to another app.
 */
package app.video.listeners2;

import garlarix.app.com.driverlicence.dialog.video.view.ViewActivity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class VideoWebViewClient extends WebViewClient {
    public final ViewActivity activity;

    public VideoWebViewClient(ViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }
}

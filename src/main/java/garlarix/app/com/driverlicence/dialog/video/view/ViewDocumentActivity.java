/*
 * Shows a remote document, given by the "playUrl" intent extra, through the Google Docs viewer in
 * an embedded WebView, with a banner ad and a refresh button. loadDocument installs a plain
 * WebViewClient, enables JavaScript and loads the viewer address. onCreate then swaps in
 * DocumentWebViewClient, so the order of these calls decides which client handles later
 * navigation.
 */
package garlarix.app.com.driverlicence.dialog.video.view;

import app.video.listeners2.DocumentActionClickListener;
import app.video.listeners2.DocumentWebViewClient;

import garlarix.app.com.driverlicence.R;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.github.clans.fab.FloatingActionButton;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class ViewDocumentActivity extends AppCompatActivity {

    public WebView webView;
    public String playUrl = "";
    public Context context;
    public FloatingActionButton refreshButton;
    public ProgressBar loadingBar;
    // ads
    public AdView adView;
    public InterstitialAd interstitialAd;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_document);

        context = this;
        // initialize variables
        webView = (WebView) findViewById(R.id.web);
        refreshButton = (FloatingActionButton) findViewById(R.id.floatingActionButtonRefresh);
        loadingBar = (ProgressBar) findViewById(R.id.progressBarLoading);

        if (getIntent().hasExtra("playUrl"))
            playUrl = getIntent().getStringExtra("playUrl");
        // Loaded before DocumentWebViewClient is set, so the first load starts with the plain
        // WebViewClient in place.
        loadDocument();

        adView = (AdView) this.findViewById(R.id.adView);
        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);
        // on load documnent

        webView.setWebViewClient(new DocumentWebViewClient(this));
        refreshButton.setOnClickListener(new DocumentActionClickListener(this));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void loadDocument() {
        // Each call resets the client to a plain WebViewClient, replacing any client set before.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("https://docs.google.com/gview?embedded=true&url=" + Uri.encode(playUrl));
        // Pinch zoom stays on while the on-screen zoom buttons are hidden.
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
    }
}

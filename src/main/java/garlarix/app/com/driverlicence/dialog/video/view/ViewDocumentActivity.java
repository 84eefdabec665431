package garlarix.app.com.driverlicence.dialog.video.view;

import app.video.listeners2.DocumentActionClickListener;
import app.video.listeners2.DocumentWebViewClient;

import garlarix.app.com.driverlicence.R;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import c.a.k.i;

import com.github.clans.fab.FloatingActionButton;
import com.google.android.gms.ads.AdView;

import d.d.b.a.d.g_2;

public class ViewDocumentActivity extends i {

    public WebView webView;
    public String playUrl = "";
    public Context context;
    public FloatingActionButton refreshButton;
    public ProgressBar loadingBar;
    // ads
    public AdView adView;
    public g_2 adRequest;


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
        loadDocument();

        adView = (AdView) this.findViewById(R.id.adView);
        d.d.b.a.d.c_2 request = new d.d.b.a.d.c_2.a_2().a();
        adView.a(request);
        // on load documnent

        webView.setWebViewClient(new DocumentWebViewClient(this));
        refreshButton.setOnClickListener(new DocumentActionClickListener(this));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void loadDocument() {
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("https://docs.google.com/gview?embedded=true&url=" + playUrl);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
    }
}

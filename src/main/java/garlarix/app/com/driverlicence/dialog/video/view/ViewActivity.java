/*
 * Plays a web page, given by the "playUrl" intent extra, in a full-screen WebView with JavaScript
 * enabled and the screen kept awake. The inner VideoChromeClient handles the WebView's requests to
 * show and hide a custom view. On show, it hides the normal layout and makes a black FrameLayout
 * holding the supplied view the whole content; on hide, it reverses this. The outer fields
 * customView, fullscreenLayout, customViewCallback and rootLayout carry that state between the two
 * callbacks, and a non-null customView marks full-screen as active.
 */
package garlarix.app.com.driverlicence.dialog.video.view;

import garlarix.app.com.driverlicence.R;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.video.listeners2.FinishClickListener;
import app.video.listeners2.VideoWebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class ViewActivity extends AppCompatActivity {

    public WebView webView;
    public VideoChromeClient chromeClient = null;
    public CircleImageView backImage;
    public String playUrl = "";

    @Override
    public void attachBaseContext(Context base) {
        // Routes this activity's layout inflation through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        try {
            // Any exception from hiding the status bar is caught and ignored, so layout setup
            // still runs.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        } catch (Exception e) {
        }
        setContentView(R.layout.view_activity);
        getWindow().getAttributes().windowAnimations = R.style.windows_animation;
        // initialize variables
        backImage = (CircleImageView) findViewById(R.id.imageViewBack);
        webView = (WebView) findViewById(R.id.webView);

        SharedPreferences sharedPreferences = getSharedPreferences("DriverShared", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        // playUrl keeps its initial empty value when the extra is absent.
        if (getIntent().hasExtra("playUrl"))
            playUrl = getIntent().getStringExtra("playUrl");
        chromeClient = new VideoChromeClient();
        // The chrome client is installed before loadUrl, so full-screen requests from the very
        // first page load already reach it.
        webView.setWebChromeClient(chromeClient);
        VideoWebViewClient videoWebViewClient = new VideoWebViewClient(this);
        webView.setWebViewClient(videoWebViewClient);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(playUrl);
        backImage.setOnClickListener(new FinishClickListener(this));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroying the WebView releases its page; this runs after super.onDestroy, when the
        // activity is already going away.
        webView.destroy();
    }

    public View customView;
    public FrameLayout fullscreenLayout;
    public WebChromeClient.CustomViewCallback customViewCallback;
    public LinearLayout rootLayout;

    public class VideoChromeClient extends WebChromeClient {


        /**
         * One MATCH_PARENT params object is shared by the frame and the shown view, so both fill
         * the screen.
         */
        public FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

        @Override
        public void onHideCustomView() {
            // A hide with no matching show, or a repeated hide, does nothing.
            if (customView == null)
                return;

            customView.setVisibility(View.GONE);
            // The view is hidden and detached from the frame before customView is cleared, so it
            // no longer has a parent here.
            fullscreenLayout.removeView(customView);
            customView = null;
            fullscreenLayout.setVisibility(View.GONE);
            // Tells the WebView that its custom view is gone, then puts the saved normal layout
            // back as the content.
            customViewCallback.onCustomViewHidden();
            rootLayout.setVisibility(View.VISIBLE);
            setContentView(rootLayout);
        }


        @Override
        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
            if (customView != null) {
                // A second request while one view is showing is refused at once through its own
                // callback, and the current view stays in place.
                callback.onCustomViewHidden();
                return;
            }
            // The normal layout is looked up before the content is swapped, because after
            // setContentView(fullscreenLayout) it can no longer be found by id.
            rootLayout = (LinearLayout) findViewById(R.id.linearLayoutRoot);
            rootLayout.setVisibility(View.GONE);
            fullscreenLayout = new FrameLayout(ViewActivity.this);
            fullscreenLayout.setLayoutParams(this.params);
            fullscreenLayout.setBackgroundResource(android.R.color.black);
            view.setLayoutParams(this.params);
            fullscreenLayout.addView(view);
            customView = view;
            // The callback is saved so onHideCustomView can report the view hidden later.
            customViewCallback = callback;
            fullscreenLayout.setVisibility(View.VISIBLE);
            setContentView(fullscreenLayout);
        }
    }
}

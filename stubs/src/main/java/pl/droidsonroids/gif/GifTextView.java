// Stand-in for android-gif-drawable's GifTextView (its library is native code for Android devices
// only): a plain TextView; a GIF background shows as a still drawable.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class GifTextView extends TextView {
    /**
     * Only this inflation constructor exists here, while the library offers others.
     */
    public GifTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

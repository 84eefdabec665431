/*
 * A full-screen loading indicator built from the loading_dialog layout with a custom theme. It
 * cannot be cancelled, and its show and hide overrides turn repeated calls into no-ops.
 */
package app.dialog;

import garlarix.app.com.driverlicence.R;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super( context, R.style.LoadingDialogTheme );
    }

    @Override
    public void hide() {
        if (this.isShowing()) {
            super.hide();
        }
    }

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.loading_dialog );
        setCancelable( false );
    }

    /**
     * Any exception raised while showing is swallowed, so a failed show leaves no dialog and no
     * error.
     */
    @Override
    public void show() {
        try {
            if (!this.isShowing()) {
                super.show();
            }
        } catch (Exception ignored) {
        }
    }
}

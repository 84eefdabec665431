package app.dialog.handlers;

import garlarix.app.com.driverlicence.dialog.ResultDialog;

public class ResultDialogRetryListener extends com.google.android.gms.ads.AdListener {
  public final ResultDialog dialog;

  public ResultDialogRetryListener(ResultDialog dialog) {
    this.dialog = dialog;
  }

  /**
   * interstitialAd.show() is called only when interstitialAd.isLoaded() returns true; otherwise nothing
   * happens.
   */
  @Override
  public void onAdLoaded() {
    if (dialog.interstitialAd.isLoaded()) {
      dialog.interstitialAd.show();
    }
  }
}

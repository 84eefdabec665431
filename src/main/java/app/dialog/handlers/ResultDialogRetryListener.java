package app.dialog.handlers;

import garlarix.app.com.driverlicence.dialog.ResultDialog;

public class ResultDialogRetryListener extends d.d.b.a.d.a_2 {
  public final ResultDialog dialog;

  public ResultDialogRetryListener(ResultDialog dialog) {
    this.dialog = dialog;
  }

  /**
   * interstitialAd.f() is called only when interstitialAd.a() returns true; otherwise nothing
   * happens.
   */
  @Override
  public void f() {
    if (dialog.interstitialAd.a()) {
      dialog.interstitialAd.f();
    }
  }
}

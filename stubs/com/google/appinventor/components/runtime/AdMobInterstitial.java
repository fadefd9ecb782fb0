// Stand-in for an ad service's interstitial, which is not rebuilt here: a dialog with the word "Ad"
// over the screen, whose load needs no network.
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

public class AdMobInterstitial implements Component
{
  private final Form form;

  public AdMobInterstitial(Form form) { this.form = form; }

  /** Raises AdLoaded after this call returns, as a real load would. */
  public void LoadAd() { new Handler(Looper.getMainLooper()).post(() -> form.raiseEvent(this, "AdLoaded")); }

  public void ShowInterstitialAd() { new AlertDialog.Builder(form).setMessage("Ad").setPositiveButton("Close", null).show(); }
}

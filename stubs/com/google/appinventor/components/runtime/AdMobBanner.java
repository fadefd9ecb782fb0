// Stand-in for an ad service's banner, which is not rebuilt here: a placeholder view of one solid
// colour with the word "Ad", whose load needs no network.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

public class AdMobBanner extends AndroidViewComponent<TextView>
{
  public AdMobBanner(Form form)
  {
    super(form, new TextView(form));
    view.setText("Ad");
    view.setBackgroundColor(0xFFFFC107);
  }

  /** Raises AdLoaded after this call returns, as a real load would. */
  public void LoadAd() { new Handler(Looper.getMainLooper()).post(() -> form.raiseEvent(this, "AdLoaded")); }
}

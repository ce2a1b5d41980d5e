/*
 * A WebChromeClient that answers location prompts from the owning page's geolocationEnabled field,
 * read each time a prompt arrives.
 */
package com.SeldaNo.ModsForMinecraftPE;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers Custompage223078's location prompts with its geolocationEnabled setting.
 */
class Custompage223078ChromeClient extends WebChromeClient
{
  private final Custompage223078 page;

  Custompage223078ChromeClient(Custompage223078 page)
  {
    this.page = page;
  }

  public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback)
  {
    // Passing false for retain keeps the answer from being remembered, so later requests prompt
    // again.
    callback.invoke(origin, this.page.geolocationEnabled, false);
  }
}

/*
 * A WebChromeClient that answers location prompts from the owning page's geolocationEnabled field,
 * read each time a prompt arrives.
 */
package com.SeldaNo.ModsForMinecraftPE;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers Custompage223077's location prompts with its geolocationEnabled setting.
 */
class Custompage223077ChromeClient extends WebChromeClient
{
  private final Custompage223077 page;

  Custompage223077ChromeClient(Custompage223077 page)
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

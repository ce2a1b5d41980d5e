/*
 * A WebChromeClient that answers location prompts from the owning page's geolocationEnabled field,
 * read each time a prompt arrives.
 */
package com.SeldaNo.ModsForMinecraftPE;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers Custompage223075's location prompts with its geolocationEnabled setting.
 */
class Custompage223075ChromeClient extends WebChromeClient
{
  private final Custompage223075 page;

  Custompage223075ChromeClient(Custompage223075 page)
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

/*
 * A WebViewClient that drives the owning page's loading indicator. onPageStarted sets the page's
 * progressPending flag and shows the indicator, and onPageFinished clears the flag and hides it.
 */
package com.SeldaNo.ModsForMinecraftPE;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows Custompage223078's progress indicator while a page loads; links stay in the WebView.
 */
class Custompage223078WebClient extends WebViewClient
{
  private final Custompage223078 page;

  Custompage223078WebClient(Custompage223078 page)
  {
    this.page = page;
  }

  public void onPageStarted(WebView view, String url, Bitmap favicon)
  {
    super.onPageStarted(view, url, favicon);
    // Kept so onCreateOptionsMenu can show the indicator if the menu does not exist yet.
    this.page.progressPending = true;
    this.page.showActionProgress();
  }

  public void onPageFinished(WebView view, String url)
  {
    super.onPageFinished(view, url);
    // Cleared before hiding, so a menu built afterwards does not bring the indicator back.
    this.page.progressPending = false;
    this.page.hideActionProgress();
  }
}

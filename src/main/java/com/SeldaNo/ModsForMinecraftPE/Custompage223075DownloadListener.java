/*
 * Turns each download the WebView starts into an ACTION_VIEW intent for the file's URL. The intent
 * is started from the owning page, so the system chooses the app that opens it.
 */
package com.SeldaNo.ModsForMinecraftPE;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a file linked from Custompage223075 on to the system as a view intent.
 */
class Custompage223075DownloadListener implements DownloadListener
{
  private final Custompage223075 page;

  Custompage223075DownloadListener(Custompage223075 page)
  {
    this.page = page;
  }

  public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength)
  {
    this.page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
  }
}

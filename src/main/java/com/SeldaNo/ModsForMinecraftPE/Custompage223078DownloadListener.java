/*
 * Turns each download the WebView starts into an ACTION_VIEW intent for the file's URL. The intent
 * is started from the owning page, so the system chooses the app that opens it.
 */
package com.SeldaNo.ModsForMinecraftPE;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a file linked from Custompage223078 on to the system as a view intent.
 */
class Custompage223078DownloadListener implements DownloadListener
{
  private final Custompage223078 page;

  Custompage223078DownloadListener(Custompage223078 page)
  {
    this.page = page;
  }

  public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength)
  {
    this.page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
  }
}

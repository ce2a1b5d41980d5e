/*
 * Builds the About AlertDialog, with the app name as its title and the installed package's version
 * name from the PackageManager as its message. An OK button with no listener closes it.
 */
package com.SeldaNo.ModsForMinecraftPE;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageManager;

/**
 * Builds the About dialog: the app name over the app's version name.
 */
public final class DialogFactory
{
  private DialogFactory()
  {
  }

  public static Dialog create(Activity activity)
  {
    // If the package lookup throws, this value is kept and the dialog still appears.
    String versionName = "";
    try {
      versionName = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
    } catch (PackageManager.NameNotFoundException e)
    {
    }
    return new AlertDialog.Builder(activity)
      .setTitle(R.string.app_name)
      .setMessage(versionName)
      .setPositiveButton(android.R.string.ok, null)
      .create();
  }
}

/*
 * Static hooks named after the Activity lifecycle steps and the back press, which a page can call
 * at each step. Every body is empty, so the calls change nothing and their order does not matter.
 */
package com.SeldaNo.ModsForMinecraftPE;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * Stand-in for the ad and analytics add-ons that would join each page's lifecycle. None are
 * configured, so every hook does nothing.
 */
public final class LifecycleHooks
{
  private LifecycleHooks()
  {
  }

  // Would place add-on content into contentLayout; ContentPlacement.NONE places none.
  public static void attachContent(Activity activity, LinearLayout contentLayout, ContentPlacement placement)
  {
  }

  public static void onStart(Activity activity)
  {
  }

  public static void onResume(Activity activity)
  {
  }

  public static void onPause(Activity activity)
  {
  }

  public static void onStop(Activity activity)
  {
  }

  public static void onDestroy(Activity activity)
  {
  }

  public static void onBackPressed(Activity activity)
  {
  }
}

/*
 * A single static hook a page can call after it is created; its body is empty, so it does nothing.
 */
package com.SeldaNo.ModsForMinecraftPE;

import android.app.Activity;

/**
 * Stand-in for the ad and analytics add-ons that would start once a page is created. None are
 * configured, so it does nothing.
 */
public final class PostCreateHook
{
  private PostCreateHook()
  {
  }

  public static void run(Activity activity)
  {
  }
}

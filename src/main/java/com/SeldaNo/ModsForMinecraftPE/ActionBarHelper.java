/*
 * Looks up a drawable resource ID by its name in the app's own package, using the Resources
 * identifier lookup.
 */
package com.SeldaNo.ModsForMinecraftPE;

import android.content.Context;

/**
 * Finds the app's action bar drawables by name.
 */
public class ActionBarHelper
{
  // Returns 0 when the app has no drawable of that name.
  public int resolve(Context context, String name)
  {
    return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
  }
}

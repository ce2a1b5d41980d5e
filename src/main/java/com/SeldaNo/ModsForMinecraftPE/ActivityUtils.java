/*
 * Static helpers the pages share to set up their ActionBarSherlock action bar. An integer resource
 * supplies the theme index, and refreshTheme uses that index to pick the bar's background colour
 * from the theme_colors array. handleOptionsItem answers the About item by asking the activity to
 * show dialog 0.
 */
package com.SeldaNo.ModsForMinecraftPE;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;

/**
 * Action bar, theme and default menu helpers shared by the pages.
 */
public final class ActivityUtils
{
  private ActivityUtils()
  {
  }

  public static int getThemeIndex(Context context)
  {
    return context.getResources().getInteger(R.integer.theme_index);
  }

  public static void setupActionBar(ActionBar actionBar, boolean homeAsUp, int iconResId)
  {
    actionBar.setDisplayHomeAsUpEnabled(homeAsUp);
    actionBar.setIcon(iconResId);
  }

  public static void applyTheme(Activity activity, ActionBar actionBar, int themeIndex)
  {
    refreshTheme(actionBar, themeIndex);
  }

  // Sets the action bar's background to the colour of the theme at themeIndex.
  public static void refreshTheme(ActionBar actionBar, int themeIndex)
  {
    int[] colors = actionBar.getThemedContext().getResources().getIntArray(R.array.theme_colors);
    // Throws ArrayIndexOutOfBoundsException when themeIndex lies outside theme_colors; index 0
    // picks the array's first colour.
    actionBar.setBackgroundDrawable(new ColorDrawable(colors[themeIndex]));
  }

  /**
   * Handles the items of the default options menu; returns false for any other item.
   */
  public static boolean handleOptionsItem(Activity activity, MenuItem item)
  {
    if (item.getItemId() == R.id.about) {
      // Returning true tells the menu the item was consumed, so no other handler sees it.
      activity.showDialog(0);
      return true;
    }
    return false;
  }
}

/*
 * A Robolectric test that asks the package manager for every launcher activity of this app,
 * expects exactly four, and runs each one through full setup with the launcher intent. For each
 * page it checks the label, the URL its WebView loaded against both a string resource and the
 * asset folder named after the class, that the asset file exists, the home icon, and the action
 * bar's background colour.
 */
package com.SeldaNo.ModsForMinecraftPE;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start: opens every launcher page of the manifest as a user tapping its icon would, printing
 * its label and the URL its WebView loaded.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest
{
  @Test
  public void everyLauncherPageLoadsItsOwnContent() throws Exception
  {
    Context context = RuntimeEnvironment.getApplication();
    PackageManager pm = context.getPackageManager();
    Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
    List<ResolveInfo> pages = pm.queryIntentActivities(launcher, 0);
    assertEquals(4, pages.size());
    for (ResolveInfo page : pages) {
      String name = page.activityInfo.name;
      Class<? extends Activity> cls = Class.forName(name).asSubclass(Activity.class);
      Activity activity = Robolectric.buildActivity(cls, new Intent(launcher).setClassName(context, name)).setup().get();
      String url = shadowOf((WebView)activity.findViewById(R.id.webView1)).getLastLoadedUrl();
      String simpleName = cls.getSimpleName();
      System.out.println(page.loadLabel(pm) + "\t" + name + "\t" + url);
      // The label must be "Page " plus the class name after its "Custompage" prefix, so
      // Custompage223075 must be labelled "Page 223075".
      assertEquals("Page " + simpleName.substring("Custompage".length()), page.loadLabel(pm).toString());
      // Looks up the string named after the class, such as Custompage223075_webview_content; if it
      // is missing getIdentifier returns 0 and getString then throws.
      int content = context.getResources().getIdentifier(simpleName + "_webview_content", "string", context.getPackageName());
      assertEquals(context.getString(content), url);
      assertEquals("file:///android_asset/" + simpleName + "/index.html", url);
      // Opening the asset throws if index.html is absent from the class's asset folder, which
      // fails the test.
      context.getAssets().open(url.substring("file:///android_asset/".length())).close();
      View decor = activity.getWindow().getDecorView();
      ImageView icon = decor.findViewById(android.R.id.home);
      assertEquals(R.drawable.list, shadowOf(icon.getDrawable()).getCreatedFromResId());
      View bar = decor.findViewById(Resources.getSystem().getIdentifier("action_bar_container", "id", "android"));
      // Reads the private background field by reflection to get its colour. Expecting
      // theme_colors[0] means the theme_index resource must resolve to 0.
      ColorDrawable background = ReflectionHelpers.getField(bar, "mBackground");
      assertEquals(context.getResources().getIntArray(R.array.theme_colors)[0], background.getColor());
    }
  }
}

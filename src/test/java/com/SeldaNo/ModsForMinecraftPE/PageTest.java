/*
 * A parameterized Robolectric test that runs once per page class, with each run named after its
 * class. Every test builds the page through open, which passes the navigation-page extra, then
 * drives it through the controller and inspects its WebView, menu and started intents through
 * shadows. Expected URLs are built from folderUrl, the asset folder named after the class.
 */
package com.SeldaNo.ModsForMinecraftPE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.GeolocationPermissions;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Named sub-page, restart, refresh, back, About, download and location prompt on each of the four
 * pages, started as the manifest declares them.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class PageTest
{
  @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
  public static List<Object[]> pages()
  {
    // LauncherTest separately expects exactly four launcher pages, so this list and the manifest
    // change together.
    return Arrays.asList(new Object[][] {
      {Custompage223075.class}, {Custompage223076.class}, {Custompage223077.class}, {Custompage223078.class}});
  }

  private final Class<? extends Activity> pageClass;
  private final String folderUrl;

  public PageTest(Class<? extends Activity> pageClass)
  {
    this.pageClass = pageClass;
    this.folderUrl = "file:///android_asset/" + pageClass.getSimpleName();
  }

  private ActivityController<? extends Activity> open(String navigationPage)
  {
    // The extra key is written out here, so it must match the key the pages read; tests pass null
    // when they want the page's usual start.
    Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("com.SeldaNo.ModsForMinecraftPE.NAVIGATION_PAGE", navigationPage);
    return Robolectric.buildActivity(pageClass, intent);
  }

  private static WebView webView(Activity page)
  {
    return page.findViewById(R.id.webView1);
  }

  private static boolean showsProgress(Activity page)
  {
    // Runs the main looper's queued tasks first, so the check sees the menu as it stands after any
    // posted updates.
    shadowOf(Looper.getMainLooper()).idle();
    return page.getWindow().getDecorView().findViewById(R.id.refresh) instanceof ProgressBar;
  }

  @Test
  public void navigationExtraOpensNamedSubPage()
  {
    WebView named = webView(open("/index.html#named").setup().get());
    assertEquals(folderUrl + "/index.html#named", shadowOf(named).getLastLoadedUrl());
    // The named extra is appended to the folder URL, while an empty extra falls back to index.html
    // in the same folder.
    WebView empty = webView(open("").setup().get());
    assertEquals(folderUrl + "/index.html", shadowOf(empty).getLastLoadedUrl());
  }

  @Test
  public void restartRestoresSavedPage()
  {
    ActivityController<? extends Activity> controller = open(null).setup();
    // Makes the current URL differ from the start page, so the recreated page must restore this
    // entry instead of reloading index.html.
    shadowOf(webView(controller.get())).pushEntryToHistory(folderUrl + "/index.html#second");
    controller.recreate();
    assertEquals(folderUrl + "/index.html#second", webView(controller.get()).getUrl());
  }

  @Test
  public void refreshReloadsAndProgressFollowsPageLoad()
  {
    // Stops after create, so the WebView exists but the options menu has not been built yet.
    ActivityController<? extends Activity> controller = open(null).create();
    Activity page = controller.get();
    WebView webView = webView(page);
    WebViewClient client = shadowOf(webView).getWebViewClient();
    // A load that starts before the menu exists shows its progress once the menu is built.
    client.onPageStarted(webView, folderUrl + "/index.html", null);
    controller.start().postCreate(null).resume().visible();
    assertTrue(showsProgress(page));
    // After the menu exists, finishing a load must clear the indicator and a new start must show
    // it again.
    client.onPageFinished(webView, folderUrl + "/index.html");
    assertFalse(showsProgress(page));
    client.onPageStarted(webView, folderUrl + "/index.html", null);
    assertTrue(showsProgress(page));

    shadowOf(page).clickMenuItem(R.id.refresh);
    // Refresh must call reload exactly once on the WebView.
    assertEquals(1, shadowOf(webView).getReloadInvocations());
  }

  @Test
  public void backStepsThroughHistoryThenLeaves()
  {
    Activity page = open(null).setup().get();
    WebView webView = webView(page);
    // With two entries, back from #second returns to index.html and keeps the page open; with no
    // history left, the next back finishes the activity.
    shadowOf(webView).pushEntryToHistory(folderUrl + "/index.html");
    shadowOf(webView).pushEntryToHistory(folderUrl + "/index.html#second");
    pressBack(page);
    assertEquals(folderUrl + "/index.html", webView.getUrl());
    assertFalse(page.isFinishing());
    pressBack(page);
    assertTrue(page.isFinishing());
  }

  private static void pressBack(Activity page)
  {
    // Sends both the down and the up event, as a real key press would, so a page that handles
    // either one sees it.
    page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
  }

  @Test
  public void aboutShowsAppNameAndVersion()
  {
    Activity page = open(null).setup().get();
    shadowOf(page).clickMenuItem(R.id.about);
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(dialog.isShowing());
    assertEquals(page.getString(R.string.app_name), shadowOf(dialog).getTitle().toString());
    // The build under test must carry the version name 1.0.
    assertEquals("1.0", shadowOf(dialog).getMessage().toString());
  }

  @Test
  public void downloadOpensFileUrl() throws Exception
  {
    Activity page = open(null).setup().get();
    String url = "http://localhost/files/mod.zip";
    // Calls the listener the page installed directly, as the WebView would when a link leads to a
    // download; the other arguments can be any values.
    shadowOf(webView(page)).getDownloadListener().onDownloadStart(url, "agent", "attachment", "application/zip", 10);
    Intent started = shadowOf(page).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, started.getAction());
    assertEquals(url, started.getDataString());
  }

  @Test
  public void locationPromptAnsweredWithPageSetting()
  {
    Activity page = open(null).setup().get();
    // A one-element array lets the anonymous callback pass the answer back to the test.
    final Boolean[] answer = new Boolean[1];
    shadowOf(webView(page)).getWebChromeClient().onGeolocationPermissionsShowPrompt("http://localhost",
      new GeolocationPermissions.Callback() {
        public void invoke(String origin, boolean allow, boolean retain)
        {
          answer[0] = allow;
          assertFalse(retain);
        }
      });
    // FALSE rather than null shows that the callback ran and the location was refused, so every
    // page's geolocationEnabled must be false.
    assertEquals(Boolean.FALSE, answer[0]);
  }
}

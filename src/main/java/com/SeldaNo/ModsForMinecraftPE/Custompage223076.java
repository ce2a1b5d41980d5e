/*
 * Hosts one WebView page in an ActionBarSherlock activity with a themed action bar and a refresh
 * menu item. onCreate configures scripting, storage, plugins and zoom, then loads an asset named
 * by the NAVIGATION_PAGE extra, else restores saved WebView state, else loads the URL from a
 * string resource. Each lifecycle callback calls LifecycleHooks, and onPause and onResume also
 * pause or resume the WebView and cookie syncing. The back key moves back through the page history
 * first and leaves the activity only when there is no earlier page.
 */
package com.SeldaNo.ModsForMinecraftPE;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;

public class Custompage223076 extends SherlockActivity
{
  WebView webView;
  /**
   * Starts at -1 so onCreate knows to read the theme index; onStart then uses the stored value.
   */
  int themeIndex = -1;
  private int pageIndex = -1;
  boolean pendingFlag = true;
  /**
   * Lets progress be asked for before the menu exists: onCreateOptionsMenu checks it after finding
   * the refresh item.
   */
  boolean progressPending = false;
  boolean geolocationEnabled = false;
  /**
   * Sets built-in zoom, zoom support, overview mode and wide viewport together.
   */
  private boolean zoomEnabled = true;
  private MenuItem refreshItem;

  /**
   * Static, so all instances of this activity share it.
   */
  private static ActionBarHelper actionBarHelper = new ActionBarHelper();

  // Calls a no-argument WebView method by name, ignoring any failure.
  private void callWebViewMethod(String methodName)
  {
    // With no WebView yet the call does nothing. Reflection failures of the three checked kinds
    // are ignored, including an exception thrown inside the WebView method, which arrives wrapped
    // as InvocationTargetException.
    if (this.webView != null)
      try {
        WebView.class.getMethod(methodName).invoke(this.webView);
      } catch (NoSuchMethodException e)
      {
      }
      catch (IllegalAccessException e)
      {
      }
      catch (InvocationTargetException e)
      {
      }
  }

  protected final void showActionProgress()
  {
    // Before the options menu is built refreshItem is null, so nothing is shown.
    if (refreshItem != null) {
      refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
    }
  }

  protected final void hideActionProgress() {
    if (refreshItem != null)
      refreshItem.setActionView(null);
  }

  public void onBackPressed()
  {
    LifecycleHooks.onBackPressed(this);
    super.onBackPressed();
  }

  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // findViewById below looks up views in this layout, so this must come first.
    setContentView(R.layout.custompage223076);

    if (themeIndex == -1) {
      themeIndex = ActivityUtils.getThemeIndex(this);
    }
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      ActivityUtils.setupActionBar(actionBar, false, actionBarHelper.resolve(this, "list"));
      ActivityUtils.applyTheme(this, actionBar, themeIndex);
    }
    // The cookie sync calls in onPause and onResume get the instance created here.
    CookieSyncManager.createInstance(this);
    this.webView = ((WebView)findViewById(R.id.webView1));
    this.webView.setWebChromeClient(new Custompage223076ChromeClient(this));
    // geolocationEnabled starts as false, so geolocation is off unless the field changes before
    // onCreate.
    if (geolocationEnabled) {
      this.webView.getSettings().setGeolocationEnabled(true);
    }
    this.webView.setWebViewClient(new Custompage223076WebClient(this));
    this.webView.getSettings().setJavaScriptEnabled(true);
    this.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
    this.webView.getSettings().setLightTouchEnabled(true);
    this.webView.getSettings().setDatabaseEnabled(true);
    this.webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
    this.webView.getSettings().setDomStorageEnabled(true);
    // Runs only above API 7 (ECLAIR_MR1), that is, API 8 and later, where plugin state can be set.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
      this.webView.getSettings().setPluginState(WebSettings.PluginState.ON);
    }

    this.webView.getSettings().setBuiltInZoomControls(zoomEnabled);
    this.webView.getSettings().setSupportZoom(zoomEnabled);
    this.webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
    this.webView.getSettings().setUseWideViewPort(zoomEnabled);
    this.webView.setDownloadListener(new Custompage223076DownloadListener(this));
    Intent intent = getIntent();
    String pageName = "";
    if (intent != null) {
      // Null when the intent has no such extra.
      pageName = intent.getStringExtra("com.SeldaNo.ModsForMinecraftPE.NAVIGATION_PAGE");
    }
    if ((pageName != null) && (!pageName.equals(""))) {
      this.webView.loadUrl("file:///android_asset/Custompage223076" + pageName);
    } else if (savedInstanceState != null) {
      this.webView.restoreState(savedInstanceState);
    } else {
      this.webView.loadUrl(getString(R.string.Custompage223076_webview_content));
    }

    LifecycleHooks.attachContent(this, (LinearLayout)findViewById(R.id.contentLayout), ContentPlacement.NONE);
    PostCreateHook.run(this);
  }

  protected Dialog onCreateDialog(int id) {
    Dialog dialog = null;

    switch (id)
    {
    // Only id 0 is built here, through DialogFactory; other ids go to super.
    case 0:
      dialog = DialogFactory.create(this);
      break;
    default:
      dialog = super.onCreateDialog(id);
    }
    return dialog;
  }

  public boolean onCreateOptionsMenu(Menu menu)
  {
    MenuInflater inflater = getSupportMenuInflater();
    inflater.inflate(R.menu.webview_options_menu, menu);

    inflater.inflate(R.menu.default_options_menu, menu);

    // The item is found after both menus are inflated; if no menu defines it, refreshItem stays
    // null and the progress methods do nothing.
    this.refreshItem = menu.findItem(R.id.refresh);
    if (progressPending) {
      showActionProgress();
    }

    return super.onCreateOptionsMenu(menu);
  }

  protected void onDestroy()
  {
    LifecycleHooks.onDestroy(this);
    super.onDestroy();
  }

  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    boolean result = false;

    // The back key steps back through page history first and goes to super only
    // when there is no earlier page.
    if ((keyCode == KeyEvent.KEYCODE_BACK) && 
      (this.webView.canGoBack())) {
      this.webView.goBack();
      result = true;
    }

    if (!result) {
      result = super.onKeyDown(keyCode, event);
    }

    return result;
  }

  public boolean onOptionsItemSelected(MenuItem item)
  {
    boolean result = false;

    switch (item.getItemId()) {
    case R.id.refresh:
      // The refresh item is reported as handled even if no WebView exists.
      if (this.webView != null) this.webView.reload();
      result = true;
      break;
    default:
      // Other items go to ActivityUtils first and reach super only when it does not handle them.
      result = ActivityUtils.handleOptionsItem(this, item);
      if (!result) result = super.onOptionsItemSelected(item);
    }

    return result;
  }

  protected void onPause()
  {
    // Hooks run before super here and after it in onResume.
    LifecycleHooks.onPause(this);
    super.onPause();
    callWebViewMethod("onPause");
    CookieSyncManager.getInstance().stopSync();
  }

  protected void onPrepareDialog(int id, Dialog dialog)
  {
    super.onPrepareDialog(id, dialog);
  }

  protected void onResume()
  {
    super.onResume();
    callWebViewMethod("onResume");
    CookieSyncManager.getInstance().startSync();
    LifecycleHooks.onResume(this);
  }

  protected void onSaveInstanceState(Bundle outState)
  {
    super.onSaveInstanceState(outState);
    // onCreate restores the WebView state when no navigation extra is given.
    this.webView.saveState(outState);
  }

  protected void onStart()
  {
    super.onStart();
    LifecycleHooks.onStart(this);
    // Reapplies the theme with the index read in onCreate.
    ActivityUtils.refreshTheme(getSupportActionBar(), this.themeIndex);
  }

  protected void onStop()
  {
    super.onStop();
    LifecycleHooks.onStop(this);
  }
}

/*
 * Shows an about screen: on creation it writes the app name, version name and version code into a
 * text view, then wires four text views so each opens BrowserActivity with a title string and a
 * URL. The terms and privacy URLs are the profile's web URL plus a hash route, while the other two
 * use a fixed address. Views are found through findCachedViewById, which keeps a per-activity map
 * from view id to view.
 */
package com.norrovel.bananasays.activity.me;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.norrovel.bananasays.BanaApplication;
import com.norrovel.bananasays.R;
import com.norrovel.bananasays.activity.BaseActivity;
import com.norrovel.bananasays.activity.BrowserActivity;
import com.norrovel.bananasays.activity.BrowserActivity.BrowserLauncher;
import com.norrovel.security.AppProfile;

import java.util.HashMap;

public final class AboutUsActivity extends BaseActivity {
  /**
   * Maps boxed view ids to views; it stays null until the first findCachedViewById call creates
   * it.
   */
  private HashMap viewCache;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_about_us);
      // Read once here and captured by the terms and privacy listeners, so their URLs come from
      // the profile as it was when the screen was created.
      final AppProfile profile = BanaApplication.getProfile(this.getApplicationContext());

      try {
         Application application = this.getApplication();
         PackageManager pm = application.getPackageManager();
         Application packageApplication = this.getApplication();
         // Flags 0 asks only for the basic package info, which already carries versionName and
         // versionCode for the app's own package.
         PackageInfo pInfo = pm.getPackageInfo(packageApplication.getPackageName(), 0);
         TextView versionText = (TextView)this.findCachedViewById(R.id.versionText);
         // With app name "App", version name 1.2 and code 5 the text reads "App 1.2-5"; the char '
         // ' is concatenated as a space.
         versionText.setText(this.getString(R.string.app_name) + ' ' + pInfo.versionName + "-" + pInfo.versionCode);
      } catch (PackageManager.NameNotFoundException e) {
         // If the package lookup fails, the stack trace is printed and the version text keeps what
         // the layout gave it; the click listeners below are still set.
         e.printStackTrace();
      }

      ((TextView)this.findCachedViewById(R.id.termsText)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            AboutUsActivity activity = AboutUsActivity.this;
            BrowserLauncher launcher = BrowserActivity.Companion;
            Context context = AboutUsActivity.this;
            String title = AboutUsActivity.this.getString(R.string.about_us_terms);
            AppProfile currentProfile = profile;
            // Appends the hash route "#/AgreeMent" to the profile's web URL; privacy below does
            // the same with "#/Privacy".
            activity.startActivity(launcher.newIntent(context, title, currentProfile.getWebUrl() + "#/AgreeMent"));
         }
      });
      ((TextView)this.findCachedViewById(R.id.privacyText)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            AboutUsActivity activity = AboutUsActivity.this;
            BrowserLauncher launcher = BrowserActivity.Companion;
            Context context = AboutUsActivity.this;
            String title = AboutUsActivity.this.getString(R.string.about_us_privacy);
            AppProfile currentProfile = profile;
            activity.startActivity(launcher.newIntent(context, title, currentProfile.getWebUrl() + "#/Privacy"));
         }
      });
      ((TextView)this.findCachedViewById(R.id.openText)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            AboutUsActivity activity = AboutUsActivity.this;
            BrowserLauncher launcher = BrowserActivity.Companion;
            Context context = AboutUsActivity.this;
            String title = AboutUsActivity.this.getString(R.string.about_us_open_source);
            // Unlike terms and privacy, this link and the next one use a fixed URL rather than the
            // profile.
            activity.startActivity(launcher.newIntent(context, title, "https://www.github.com"));
         }
      });
      ((TextView)this.findCachedViewById(R.id.wechatOfficeText)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            AboutUsActivity activity = AboutUsActivity.this;
            BrowserLauncher launcher = BrowserActivity.Companion;
            Context context = AboutUsActivity.this;
            String title = AboutUsActivity.this.getString(R.string.about_us_wechat_office);
            activity.startActivity(launcher.newIntent(context, title, "https://www.github.com"));
         }
      });
  }

  @Override
  public View findCachedViewById(int viewId) {
     // Created on first use, so every activity instance builds its own cache.
     if(this.viewCache == null) {
        this.viewCache = new HashMap();
     }

     View view = (View)this.viewCache.get(Integer.valueOf(viewId));
     // A miss, including a null stored earlier for an id not in the layout, falls through to
     // findViewById; the result is stored so later hits skip the view-tree search.
     if(view == null) {
        view = this.findViewById(viewId);
        this.viewCache.put(Integer.valueOf(viewId), view);
     }

     return view;
  }
}

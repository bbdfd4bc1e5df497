/*
 * Builds the settings screen: shows the cache size in whole megabytes, clears the cache on tap and
 * then refreshes that figure and shows a toast, opens the binding and feedback screens, and
 * attaches shared listeners to the notification and network switches. Logout first asks for
 * confirmation in an Anko alert; its positive button calls logoutOf, which reaches the private
 * logout(). That shows the AccountManager dialog and sends the user service's logout request; a
 * success hands control to Navigator, and the dialog is dismissed on error or completion.
 */
package com.norrovel.bananasays.activity.me;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import com.norrovel.bananasays.R;
import com.norrovel.bananasays.activity.BaseActivity;
import com.norrovel.bananasays.helper.NetResultHelper;
import com.norrovel.bananasays.helper.Navigator;
import com.norrovel.bananasays.ui.dialog.AccountManager;
import com.norrovel.bananasays.ui.dialog.AccountManager.LogoutDialogHelper;
import com.norrovel.libuser.ServiceFactory;
import com.norrovel.libuser.api.UserService;
import com.norrovel.proto.PublicProto;
import com.norrovel.security.FileUtils;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

public final class SettingsActivity extends BaseActivity {
  private HashMap viewCache;

  /**
   * Shows the dialog before the request so it covers the whole call; it is closed only by
   * ErrorHandler or ClearSessionAction.
   */
  private final void logout() {
     LogoutDialogHelper dialogHelper = AccountManager.Companion;
     FragmentManager fragmentManager = this.getSupportFragmentManager();
     dialogHelper.show(fragmentManager);
     // The three subscribe arguments are the RxJava next, error and complete callbacks; the stream
     // also passes through bindToLifecycle() before subscribing.
     NetResultHelper.Companion.checkResult(ServiceFactory.create(UserService.class).logout()).compose(this.bindToLifecycle()).subscribe(new Consumer<PublicProto.ResultResponse>() {
        @Override
        public final void accept(PublicProto.ResultResponse response) {
           Navigator.Companion.onLoggedOut(SettingsActivity.this);
        }
     }, ErrorHandler.INSTANCE, ClearSessionAction.INSTANCE);
  }

  // Lets the dialog callback reach the private logout().
  public static final void logoutOf(SettingsActivity activity) {
     activity.logout();
  }

  @Override
  public View findCachedViewById(int viewId) {
     // Created on first use, so every activity instance builds its own cache.
     if(this.viewCache == null) {
        this.viewCache = new HashMap();
     }

     View view = (View)this.viewCache.get(Integer.valueOf(viewId));
     // A miss, including a null stored earlier, falls through to findViewById, and the result is
     // stored for later calls.
     if(view == null) {
        view = this.findViewById(viewId);
        this.viewCache.put(Integer.valueOf(viewId), view);
     }

     return view;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
     super.onCreate(savedInstanceState);
     this.setContentView(R.layout.activity_settings);
     TextView cacheSizeText = (TextView)this.findCachedViewById(R.id.cacheSizeText);
     // Dividing by 1000 twice gives decimal megabytes with integer truncation: 2,500,000 bytes
     // shows as 2, and anything under 1,000,000 shows as 0.
     String cacheSize = this.getString(R.string.settings_format_cache_size, new Object[]{String.valueOf((int)(FileUtils.getCacheSize(this.getApplicationContext()) / (long)1000 / (long)1000))});
     cacheSizeText.setText(cacheSize);
     ((TextView)this.findCachedViewById(R.id.bindingLayout)).setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View it) {
           org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(SettingsActivity.this, BindingActivity.class, new kotlin.Pair[0]);
        }
     });
     ((TextView)this.findCachedViewById(R.id.feedbackText)).setOnClickListener(FeedbackClickListener.INSTANCE);
     ((Switch)this.findCachedViewById(R.id.notificationSwitch)).setOnCheckedChangeListener(NotificationSwitchListener.INSTANCE);
     ((LinearLayout)this.findCachedViewById(R.id.cacheSizeLayout)).setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View it) {
           // The clear result only picks the toast text; the size is read again afterwards, so the
           // label shows what actually remains.
           boolean cleared = FileUtils.clearCache(SettingsActivity.this.getApplicationContext());
           TextView sizeText = (TextView)SettingsActivity.this.findCachedViewById(R.id.cacheSizeText);
           int formatRes = R.string.settings_format_cache_size;
           String size = SettingsActivity.this.getString(formatRes, new Object[]{String.valueOf((int)(FileUtils.getCacheSize(SettingsActivity.this.getApplicationContext()) / (long)1000 / (long)1000))});
           sizeText.setText(size);
           Context context = SettingsActivity.this;
           String message = SettingsActivity.this.getString(cleared?R.string.settings_clear_cache_success:R.string.settings_clear_cache_failed);
           // The duration 0 is Toast.LENGTH_SHORT.
           Toast toast = Toast.makeText(context, message, 0);
           toast.show();
        }
     });
     ((Switch)this.findCachedViewById(R.id.networkSwitch)).setOnCheckedChangeListener(NetworkSwitchListener.INSTANCE);
     ((TextView)this.findCachedViewById(R.id.logoutText)).setOnClickListener(new View.OnClickListener() {

        @Override
        public final void onClick(View it) {
           org.jetbrains.anko.AlertBuilder builder = org.jetbrains.anko.AndroidDialogsKt.alert(SettingsActivity.this, R.string.me_alert_logout_message, null, null);
           builder.positiveButton(R.string.str_positive, new LogoutConfirmListener());
           builder.negativeButton(R.string.str_negative, DismissClickHandler.INSTANCE);
           builder.show();
        }

        // Positive-button callback for the logout alert; as an inner class it can reach the
        // enclosing SettingsActivity to start the logout.
        final class LogoutConfirmListener extends Lambda implements kotlin.jvm.functions.Function1 {
            LogoutConfirmListener() {
                // Arity 1 matches the single DialogInterface argument that invoke receives.
                super(1);
            }

            @Override
            public Object invoke(Object dialog) {
                this.confirmLogout((DialogInterface)dialog);
                return Unit.INSTANCE;
            }

            public final void confirmLogout(DialogInterface it) {
                SettingsActivity.logoutOf(SettingsActivity.this);
            }
        }
     });
  }

}

/*
 * Checks that a SendAuth answer, sent the way WeChat sends it, travels through the app's WeChat
 * entry to the callback held in CallbackRegistry. ERR_OK arrives as a success carrying the code,
 * and ERR_USER_CANCEL arrives as a cancel. The first answer uses up the registered callback.
 * register must run before answer, and every callback call is written into heard, so each test
 * ends by comparing heard with the lines it expects.
 */
package com.norrovel.libconnect.wechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import com.norrovel.libconnect.callback.MapResultCallback;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** WeChat's answer to a sign-in request reaches the callback that the request registered. */
@RunWith(RobolectricTestRunner.class)
public class WXCallbackActivityTest {
  /**
   * One line per callback call, in the order the calls came: "success <type> <code>", "cancel
   * <type>" or "error <type>".
   */
  private final List<String> heard = new ArrayList<>();

  private void register() {
    CallbackRegistry.getInstance().register(new MapResultCallback() {
      @Override
      public void onSuccess(int type, Map<String, String> map) {
        heard.add("success " + type + " " + map.get("code"));
      }

      @Override
      public void onCancel(int type) {
        heard.add("cancel " + type);
      }

      @Override
      public void onError(int type, Throwable e) {
        heard.add("error " + type);
      }
    });
  }

  /** Sends the answer to the app's WeChat entry as the WeChat app does, and opens it. */
  private ActivityController<WXCallbackActivity> answer(int errCode, String code) {
    Application app = RuntimeEnvironment.getApplication();
    SendAuth.Resp resp = new SendAuth.Resp();
    resp.errCode = errCode;
    resp.code = code;
    Bundle bundle = new Bundle();
    resp.toBundle(bundle);
    bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
    MMessageActV2.Args args = new MMessageActV2.Args();
    args.targetPkgName = app.getPackageName();
    args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
    args.bundle = bundle;
    // The test fails here if the SDK does not send the answer.
    assertTrue(MMessageActV2.send(app, args));
    // Robolectric records the started intent instead of opening a screen, so the test builds the
    // activity from that intent itself.
    Intent sent = shadowOf(app).getNextStartedActivity();
    // The intent names the entry class in the app's package; the test then opens
    // WXCallbackActivity with that same intent.
    assertEquals(app.getPackageName() + ".wxapi.WXEntryActivity", sent.getComponent().getClassName());
    // setup runs the activity through create, start and resume, and its answer is handled during
    // those steps.
    return Robolectric.buildActivity(WXCallbackActivity.class, sent).setup();
  }

  @Test
  public void signInCodeReachesTheWaitingCallbackOnce() {
    register();
    ActivityController<WXCallbackActivity> entry = answer(BaseResp.ErrCode.ERR_OK, "wx-code-1");
    // Exactly one success comes back, carrying the response's code, and after it the entry screen
    // finishes.
    assertEquals(Collections.singletonList("success 3 wx-code-1"), heard);
    assertTrue(entry.get().isFinishing());
    // The callback is handed out once: a second answer finds none.
    answer(BaseResp.ErrCode.ERR_OK, "wx-code-2");
    // The second answer still opens an entry screen, but heard stays at one line, so no callback
    // was left to receive it.
    assertEquals(1, heard.size());
  }

  @Test
  public void cancelReachesTheCallbackAsCancel() {
    register();
    // Sending a null code with a cancel shows that no code is needed for the cancel path.
    answer(BaseResp.ErrCode.ERR_USER_CANCEL, null);
    assertEquals(Collections.singletonList("cancel 3"), heard);
  }
}

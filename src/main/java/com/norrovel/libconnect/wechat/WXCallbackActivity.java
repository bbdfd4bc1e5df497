/*
 * Receives responses from the WeChat open SDK and hands each one to the callback waiting in
 * CallbackRegistry. onCreate feeds the launching intent to the SDK, which then calls onResp. That
 * method picks the callback by response class, maps the error code to success, cancel or error,
 * and then closes the activity. Every notification carries type 3.
 */
package com.norrovel.libconnect.wechat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.norrovel.libconnect.AppInstallChecker;
import com.norrovel.libconnect.callback.MapResultCallback;
import com.norrovel.libconnect.callback.ResultCallback;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.util.HashMap;
import java.util.Map;

public class WXCallbackActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Passes this activity as the event handler, so the SDK's answer arrives in onResp or
        // onReq.
        AppInstallChecker.getWXApi(getApplicationContext()).handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.i("WXCallbackActivity", "baseResp.errStr=" + baseResp.errStr
                + " baseResp.errCode=" + baseResp.errCode);
        ResultCallback callback = null;
        // 授权
        boolean isAuth = baseResp instanceof SendAuth.Resp;
        if (isAuth) {
            callback = CallbackRegistry.getInstance().getMapCallback();
        }
        // 分享
        else if (baseResp instanceof SendMessageToWX.Resp) {
            callback = CallbackRegistry.getInstance().getSimpleCallback();
        }

        // Responses of any other class leave callback null, so the activity is only finished.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                // Only an auth result reports success, with its code under the "code" key; a
                // successful share consumes the simple callback without calling it.
                if (isAuth && callback != null) {
                    MapResultCallback mp = (MapResultCallback) callback;
                    Map<String, String> map = new HashMap<>();
                    SendAuth.Resp resp = (SendAuth.Resp) baseResp;
                    Log.i("WXCallbackActivity", "baseResp resp.code=" + resp.code);
                    map.put("code", resp.code);
                    mp.onSuccess(3, map);
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                if (callback != null) {
                    callback.onCancel(3);
                }
                break;
            default:
                 if (callback != null) {
                     callback.onError(3, new Throwable(baseResp.errStr));
                 }
                break;
        }

        // Runs after every branch, including when no callback was found.
        finish();
    }

}

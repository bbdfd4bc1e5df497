package com.norrovel.libconnect.listener;

import java.util.Map;

/**
 * The answer of a third-party sign-in started by ThirdPartyAuth.authorize, with the platform asked
 * for (1 QQ, 3 WeChat). For WeChat the data holds the auth "code".
 */
public interface AuthListener {

    void onCancel(int platform);

    void onError(int platform, Throwable t);

    void onComplete(int platform, Map<String, String> data);
}

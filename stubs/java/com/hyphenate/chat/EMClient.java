// Stand-in for the Hyphenate IM SDK (com.hyphenate), which is not served: the client's init, login
// and logout, kept in memory. Any non-empty user name and password log in (there is no IM server
// here yet); the logged-in user stays until logout or the end of the process. Callbacks run on the
// calling thread. chatManager() and callManager() hold the conversations and calls.
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;

public class EMClient {
    private static final EMClient INSTANCE = new EMClient();

    private Context context;
    private EMOptions options;
    private String currentUser;
    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMCallManager callManager = new EMCallManager(this);

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context, EMOptions options) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.options = options != null ? options : new EMOptions();
    }

    public synchronized boolean isSdkInited() {
        return context != null;
    }

    public synchronized EMOptions getOptions() {
        return options;
    }

    public Context getContext() {
        return context;
    }

    public void login(String userName, String password, EMCallBack callback) {
        int code;
        String error;
        synchronized (this) {
            if (context == null) {
                code = EMError.GENERAL_ERROR;
                error = "SDK is not initialized";
            } else if (userName == null || userName.trim().isEmpty()) {
                code = EMError.INVALID_USER_NAME;
                error = "invalid user name";
            } else if (password == null || password.isEmpty()) {
                code = EMError.INVALID_PASSWORD;
                error = "invalid password";
            } else if (currentUser != null && !currentUser.equals(userName)) {
                code = EMError.USER_ALREADY_LOGIN;
                error = "User is already login";
            } else {
                currentUser = userName;
                EMServer.loggedIn(userName);
                code = EMError.EM_NO_ERROR;
                error = null;
            }
        }
        if (callback == null) {
            return;
        }
        if (code == EMError.EM_NO_ERROR) {
            callback.onSuccess();
        } else {
            callback.onError(code, error);
        }
    }

    /**
     * The unbindToken argument is ignored in this stub, while the SDK uses it to decide whether to
     * unbind the device's push token; here logout only forgets the current user and always returns
     * EM_NO_ERROR.
     */
    public int logout(boolean unbindToken) {
        synchronized (this) {
            currentUser = null;
        }
        return EMError.EM_NO_ERROR;
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        logout(unbindToken);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public synchronized boolean isLoggedInBefore() {
        return currentUser != null;
    }

    /**
     * This stub reports connected whenever a user is logged in, while the SDK's isConnected
     * follows the live connection to its server.
     */
    public synchronized boolean isConnected() {
        return currentUser != null;
    }

    public synchronized String getCurrentUser() {
        return currentUser;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMCallManager callManager() {
        return callManager;
    }
}

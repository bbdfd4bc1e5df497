// Stand-in for the Hyphenate IM SDK (com.hyphenate), which is not served: voice calls of the
// signed-in user, signalled through EMCallServer. An outgoing call rings (CONNECTING) until the
// other side answers, refuses or the call is ended; an incoming call is told to the app by the
// broadcast <package>.incoming_call (extras from, to, type), which the app's manifest receives. As
// with the SDK, state changes reach the listeners later, on the SDK's own thread (after
// SIGNALLING_DELAY_MS, the time a signalling round trip takes).
package com.hyphenate.chat;

import android.content.Context;
import android.content.Intent;

import com.hyphenate.EMError;
import com.hyphenate.exceptions.EMNoActiveCallException;
import com.hyphenate.exceptions.EMServiceNotReadyException;
import com.hyphenate.exceptions.HyphenateException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class EMCallManager {
    /** Told when the callee of an outgoing call is offline (to send a push instead); none is here. */
    public interface EMCallPushProvider {
        void onRemoteOffline(String username);
    }

    private static final long SIGNALLING_DELAY_MS = 300;

    private final ScheduledExecutorService sdkThread = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "EMCallManager");
        thread.setDaemon(true);
        return thread;
    });
    private final EMClient client;
    private final List<EMCallStateChangeListener> listeners = new CopyOnWriteArrayList<>();
    private EMCallPushProvider pushProvider;
    private EMCallStateChangeListener.CallState callState = EMCallStateChangeListener.CallState.IDLE;

    EMCallManager(EMClient client) {
        this.client = client;
    }

    public void addCallStateChangeListener(EMCallStateChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeCallStateChangeListener(EMCallStateChangeListener listener) {
        listeners.remove(listener);
    }

    public void setPushProvider(EMCallPushProvider provider) {
        this.pushProvider = provider;
    }

    public synchronized EMCallStateChangeListener.CallState getCallState() {
        return callState;
    }

    public void makeVoiceCall(String username) throws EMServiceNotReadyException {
        synchronized (this) {
            if (client.getCurrentUser() == null) {
                throw new EMServiceNotReadyException(EMError.USER_NOT_LOGIN, "User is not logged in");
            }
            if (username == null || username.trim().isEmpty()) {
                throw new EMServiceNotReadyException(EMError.INVALID_USER_NAME, "invalid user name");
            }
            if (callState != EMCallStateChangeListener.CallState.IDLE
                    || !EMCallServer.dial(client.getCurrentUser(), username)) {
                throw new EMServiceNotReadyException(EMError.GENERAL_ERROR, "a call is already in progress");
            }
        }
        changeState(EMCallStateChangeListener.CallState.CONNECTING, EMCallStateChangeListener.CallError.ERROR_NONE);
    }

    public void answerCall() throws EMNoActiveCallException {
        if (!EMCallServer.accept(client.getCurrentUser())) {
            throw new EMNoActiveCallException("no incoming call");
        }
        changeState(EMCallStateChangeListener.CallState.ACCEPTED, EMCallStateChangeListener.CallError.ERROR_NONE);
    }

    public void rejectCall() throws EMNoActiveCallException {
        if (!EMCallServer.isRinging(client.getCurrentUser())) {
            throw new EMNoActiveCallException("no incoming call");
        }
        endCall();
    }

    public void endCall() throws EMNoActiveCallException {
        synchronized (this) {
            if (callState == EMCallStateChangeListener.CallState.IDLE) {
                throw new EMNoActiveCallException("no active call");
            }
        }
        EMCallServer.leave(client.getCurrentUser());
        remoteChanged(EMCallStateChangeListener.CallState.DISCONNECTED, EMCallStateChangeListener.CallError.ERROR_NONE);
    }

    /** The call's state as EMCallServer tells it; a disconnected call leaves the manager idle. */
    void remoteChanged(EMCallStateChangeListener.CallState state, EMCallStateChangeListener.CallError error) {
        changeState(state, error);
        if (state == EMCallStateChangeListener.CallState.DISCONNECTED) {
            synchronized (this) {
                callState = EMCallStateChangeListener.CallState.IDLE;
            }
        }
    }

    /** EMCallServer: caller calls the signed-in user; the app hears it by broadcast. */
    void ring(String caller, String callee) {
        synchronized (this) {
            callState = EMCallStateChangeListener.CallState.CONNECTING;
        }
        Context context = client.getContext();
        context.sendBroadcast(new Intent(context.getPackageName() + ".incoming_call")
                .setPackage(context.getPackageName())
                .putExtra("from", caller).putExtra("to", callee).putExtra("type", "voice"));
    }

    public void pauseVoiceTransfer() throws HyphenateException {
        if (getCallState() != EMCallStateChangeListener.CallState.IDLE) {
            notifyListeners(EMCallStateChangeListener.CallState.VOICE_PAUSE, EMCallStateChangeListener.CallError.ERROR_NONE);
        }
    }

    public void resumeVoiceTransfer() throws HyphenateException {
        if (getCallState() != EMCallStateChangeListener.CallState.IDLE) {
            notifyListeners(EMCallStateChangeListener.CallState.VOICE_RESUME, EMCallStateChangeListener.CallError.ERROR_NONE);
        }
    }

    private void changeState(EMCallStateChangeListener.CallState state, EMCallStateChangeListener.CallError error) {
        synchronized (this) {
            callState = state;
        }
        notifyListeners(state, error);
    }

    private void notifyListeners(EMCallStateChangeListener.CallState state, EMCallStateChangeListener.CallError error) {
        sdkThread.schedule(() -> {
            for (EMCallStateChangeListener listener : listeners) {
                listener.onCallStateChanged(state, error);
            }
        }, SIGNALLING_DELAY_MS, TimeUnit.MILLISECONDS);
    }
}

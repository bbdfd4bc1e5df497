// Stand-in for the Hyphenate IM SDK (com.hyphenate), which is not served: voice calls. There is no
// IM server here, so an outgoing call rings (CONNECTING) until it is ended, no incoming call ever
// arrives, and the push provider hears that the callee is offline. As with the SDK, state changes
// reach the listeners later, on the SDK's own thread (after SIGNALLING_DELAY_MS, the time a
// signalling round trip takes).
package com.hyphenate.chat;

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
    /** Told when the callee of an outgoing call is offline (to send a push instead). */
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
            if (callState != EMCallStateChangeListener.CallState.IDLE) {
                throw new EMServiceNotReadyException(EMError.GENERAL_ERROR, "a call is already in progress");
            }
        }
        changeState(EMCallStateChangeListener.CallState.CONNECTING, EMCallStateChangeListener.CallError.ERROR_NONE);
        EMCallPushProvider provider = pushProvider;
        if (provider != null) {
            provider.onRemoteOffline(username);
        }
    }

    /** No incoming call ever arrives, so there is never one to answer. */
    public void answerCall() throws EMNoActiveCallException {
        throw new EMNoActiveCallException("no incoming call");
    }

    public void rejectCall() throws EMNoActiveCallException {
        throw new EMNoActiveCallException("no incoming call");
    }

    public void endCall() throws EMNoActiveCallException {
        synchronized (this) {
            if (callState == EMCallStateChangeListener.CallState.IDLE) {
                throw new EMNoActiveCallException("no active call");
            }
        }
        changeState(EMCallStateChangeListener.CallState.DISCONNECTED, EMCallStateChangeListener.CallError.ERROR_NONE);
        synchronized (this) {
            callState = EMCallStateChangeListener.CallState.IDLE;
        }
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

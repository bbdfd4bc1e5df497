// Stand-in for the call signalling of the Hyphenate IM server, which is not served: it keeps the
// voice calls between users in memory and relays what one side does to the other. The device of
// this process is its EMClient's call manager, signed in as EMClient's current user; every other
// user is another device, whose steps (call, answer, refuse, hang up) a test or the start command
// takes through the public methods here.
package com.hyphenate.chat;

import com.hyphenate.chat.EMCallStateChangeListener.CallError;
import com.hyphenate.chat.EMCallStateChangeListener.CallState;

import java.util.ArrayList;
import java.util.List;

public final class EMCallServer {
    private static final class Call {
        final String caller;
        final String callee;
        boolean accepted;

        Call(String caller, String callee) {
            this.caller = caller;
            this.callee = callee;
        }
    }

    private static final List<Call> calls = new ArrayList<>();

    private EMCallServer() {
    }

    private static Call callOf(String user) {
        for (Call call : calls) {
            if (call.caller.equals(user) || call.callee.equals(user)) {
                return call;
            }
        }
        return null;
    }

    /** Tells the device the state of its call, if it is signed in as one of the call's users. */
    private static void tellDevice(Call call, CallState state, CallError error) {
        EMClient client = EMClient.getInstance();
        String user = client.getCurrentUser();
        if (user != null && (user.equals(call.caller) || user.equals(call.callee))) {
            client.callManager().remoteChanged(state, error);
        }
    }

    /** A new call from caller to callee; false when either of them is in a call already. */
    static synchronized boolean dial(String caller, String callee) {
        if (callOf(caller) != null || callOf(callee) != null) {
            return false;
        }
        calls.add(new Call(caller, callee));
        System.out.println("[im] " + caller + " calls " + callee);
        return true;
    }

    /** The device's user answers the call that rings them; false if none does. */
    static synchronized boolean accept(String callee) {
        Call call = callOf(callee);
        if (call == null || call.accepted || !call.callee.equals(callee)) {
            return false;
        }
        call.accepted = true;
        return true;
    }

    /** The device's user leaves their call, if they are in one. */
    static synchronized void leave(String user) {
        Call call = callOf(user);
        if (call != null) {
            calls.remove(call);
            System.out.println("[im] " + user + " left the call");
        }
    }

    /** True while a call rings user and user has not answered it. */
    public static synchronized boolean isRinging(String user) {
        Call call = callOf(user);
        return call != null && call.callee.equals(user) && !call.accepted;
    }

    /** True while user is in an answered call. */
    public static synchronized boolean isTalking(String user) {
        Call call = callOf(user);
        return call != null && call.accepted;
    }

    /** Another device: caller calls callee, which rings on this device if callee is signed in here. */
    public static synchronized boolean call(String caller, String callee) {
        if (!dial(caller, callee)) {
            return false;
        }
        EMClient client = EMClient.getInstance();
        if (callee.equals(client.getCurrentUser())) {
            client.callManager().ring(caller, callee);
        }
        return true;
    }

    /** Another device: user answers the call that rings them; false if none does. */
    public static synchronized boolean answer(String user) {
        if (!accept(user)) {
            return false;
        }
        System.out.println("[im] " + user + " answers");
        tellDevice(callOf(user), CallState.ACCEPTED, CallError.ERROR_NONE);
        return true;
    }

    /** Another device: user refuses the call that rings them; false if none does. */
    public static synchronized boolean refuse(String user) {
        Call call = callOf(user);
        if (call == null || call.accepted || !call.callee.equals(user)) {
            return false;
        }
        calls.remove(call);
        System.out.println("[im] " + user + " refuses");
        tellDevice(call, CallState.DISCONNECTED, CallError.REJECTED);
        return true;
    }

    /** Another device: user hangs up their call; false if they are in none. */
    public static synchronized boolean hangUp(String user) {
        Call call = callOf(user);
        if (call == null) {
            return false;
        }
        calls.remove(call);
        System.out.println("[im] " + user + " hangs up");
        tellDevice(call, CallState.DISCONNECTED, CallError.ERROR_NONE);
        return true;
    }
}

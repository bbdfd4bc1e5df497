// Stand-in for React Native (com.facebook.react), an engine that is not rebuilt here: a function
// handed over from the JS side, called with its arguments.
package com.facebook.react.bridge;

public interface Callback {
    void invoke(Object... args);
}

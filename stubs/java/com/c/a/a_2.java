// Plain stand-in for an unidentified library call in AppInitializer (obfuscated name com.c.a.a_2,
// a LeakCanary-like install): no library with this name is known, so it does nothing.
package com.c.a;

import android.app.Application;

public final class a_2 {
    private a_2() {
    }

    public static void a(Application application) {
    }
}

// Plain stand-in for an unidentified library call in AppInitializer (obfuscated name com.g.a.a_2,
// a LeakCanary-like "is this the analyzer process" check): no library with this name is known, so it
// does nothing and answers false, letting the start go on.
package com.g.a;

import android.app.Application;

public final class a_2 {
    private a_2() {
    }

    public static boolean a(Application application) {
        return false;
    }
}

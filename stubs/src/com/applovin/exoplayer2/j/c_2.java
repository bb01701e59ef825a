// Stand-in for the track selector's Parameters and SelectionOverride (restored from a Bundle) of the ExoPlayer copy inside the AppLovin SDK (only what the app's merged classes use).
package com.applovin.exoplayer2.j;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public final class c_2 {
    public static final class c_3 implements g_2 {
        public static c_2.c_3 d(Bundle bundle) {
            return new c_2.c_3();
        }
    }

    public static final class e_2 implements g_2 {
        public static c_2.e_2 b(Bundle bundle) {
            return new c_2.e_2();
        }
    }
}

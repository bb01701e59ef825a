// Stand-in for Timeline's Window and Period (restored from a Bundle) of the ExoPlayer copy inside the AppLovin SDK (only what the app's merged classes use).
package com.applovin.exoplayer2;

import android.os.Bundle;

public abstract class ba_2 {
    public static final class a_2 implements g_2 {
        public static ba_2.a_2 b(Bundle bundle) {
            return new ba_2.a_2();
        }
    }

    public static final class c_2 implements g_2 {
        public static ba_2.c_2 b(Bundle bundle) {
            return new ba_2.c_2();
        }
    }
}

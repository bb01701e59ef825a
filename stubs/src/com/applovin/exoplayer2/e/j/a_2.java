// Stand-in for WavExtractor and its factory of the ExoPlayer copy inside the AppLovin SDK (only what the app's merged classes use).
package com.applovin.exoplayer2.e.j;

import com.applovin.exoplayer2.e.h_2;

public final class a_2 implements h_2 {
    public static h_2[] d() {
        return new h_2[]{new a_2()};
    }
}

// Stand-in for TsExtractor and its factory of the ExoPlayer copy inside the AppLovin SDK (only what the app's merged classes use).
package com.applovin.exoplayer2.e.i;

import com.applovin.exoplayer2.e.h_2;

public final class w_2 implements h_2 {
    public static h_2[] b() {
        return new h_2[]{new w_2()};
    }
}

// Stand-in for ExtractorsFactory's default createExtractors(Uri, Map) of the ExoPlayer copy inside the AppLovin SDK (only what the app's merged classes use).
package com.applovin.exoplayer2.e;

import android.net.Uri;

import java.util.Map;

public final class b0_2 {
    private b0_2() {
    }

    public static h_2[] a(l_2 factory, Uri uri, Map map) {
        return factory.createExtractors();
    }
}

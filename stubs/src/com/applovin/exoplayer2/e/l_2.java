// Stand-in for ExtractorsFactory (a() is its desugared default method) of the ExoPlayer copy inside the AppLovin SDK (only what the app's merged classes use).
package com.applovin.exoplayer2.e;

import android.net.Uri;

import java.util.Map;

public interface l_2 {
    h_2[] createExtractors();

    h_2[] a(Uri uri, Map map);
}

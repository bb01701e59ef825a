// Stand-in for Extractor of the ExoPlayer copy inside the AppLovin SDK (only what the app's merged classes use).
package com.applovin.exoplayer2.e;

public interface h_2 {
}

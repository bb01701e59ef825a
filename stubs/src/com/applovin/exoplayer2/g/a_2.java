// Stand-in for Metadata of the ExoPlayer copy inside the AppLovin SDK (only what the app's merged classes use).
package com.applovin.exoplayer2.g;

public final class a_2 {
}

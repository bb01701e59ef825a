// Stand-in for PlaybackParameters of the ExoPlayer copy inside the AppLovin SDK (only what the app's merged classes use).
package com.applovin.exoplayer2;

public final class ak {
}

// Stand-in for VideoSize of the ExoPlayer copy inside the AppLovin SDK (only what the app's merged classes use).
package com.applovin.exoplayer2.m;

public final class o_2 {
}

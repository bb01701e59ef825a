// Stand-in for MediaLoadData of the ExoPlayer copy inside the AppLovin SDK (only what the app's merged classes use).
package com.applovin.exoplayer2.h;

public final class m_2 {
}

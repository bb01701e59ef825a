// Stand-in for AnalyticsCollector's event lambdas of the ExoPlayer copy inside the AppLovin SDK (only what the app's merged classes use).
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.ak;

/** Each hands one event to one listener. */
public final class a_2 {
    private a_2() {
    }

    public static void v(b_2.a_2 eventTime, com.applovin.exoplayer2.m.o_2 videoSize, b_2 listener) {
        listener.onVideoSizeChanged(eventTime, videoSize);
    }

    public static void d0(b_2.a_2 eventTime, com.applovin.exoplayer2.g.a_2 metadata, b_2 listener) {
        listener.onMetadata(eventTime, metadata);
    }

    public static void h0(b_2.a_2 eventTime, com.applovin.exoplayer2.h.m_2 mediaLoadData, b_2 listener) {
        listener.onDownstreamFormatChanged(eventTime, mediaLoadData);
    }

    public static void g0(b_2.a_2 eventTime, ak playbackParameters, b_2 listener) {
        listener.onPlaybackParametersChanged(eventTime, playbackParameters);
    }

    public static void V(b_2.a_2 eventTime, ac_2 mediaMetadata, b_2 listener) {
        listener.onMediaMetadataChanged(eventTime, mediaMetadata);
    }
}

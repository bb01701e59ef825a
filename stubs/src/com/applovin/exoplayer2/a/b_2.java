// Stand-in for AnalyticsListener and its EventTime of the ExoPlayer copy inside the AppLovin SDK (only what the app's merged classes use).
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.ak;

public interface b_2 {
    /** EventTime: when, in the playback, an event happened. */
    final class a_2 {
    }

    default void onVideoSizeChanged(a_2 eventTime, com.applovin.exoplayer2.m.o_2 videoSize) {
    }

    default void onMetadata(a_2 eventTime, com.applovin.exoplayer2.g.a_2 metadata) {
    }

    default void onDownstreamFormatChanged(a_2 eventTime, com.applovin.exoplayer2.h.m_2 mediaLoadData) {
    }

    default void onPlaybackParametersChanged(a_2 eventTime, ak playbackParameters) {
    }

    default void onMediaMetadataChanged(a_2 eventTime, ac_2 mediaMetadata) {
    }
}

// Stand-in for ListenerSet.Event of the ExoPlayer copy inside the AppLovin SDK (only what the app's merged classes use).
package com.applovin.exoplayer2.l;

public final class p_2 {
    public interface a_2<T> {
        void invoke(T listener);
    }
}

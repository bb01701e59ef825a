// Stand-in for Firebase Cloud Messaging's internal topics store: the queue of pending topic
// operation keys, kept in memory; lock on the store.
package push;

import java.util.ArrayDeque;

public final class TopicStore {
    public final ArrayDeque<String> queue = new ArrayDeque<>();
}

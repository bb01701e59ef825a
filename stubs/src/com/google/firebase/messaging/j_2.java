// Stand-in for Firebase Cloud Messaging's internal topics subscriber: the queue of pending topic
// operations and the tasks waiting for each. f() syncs locally: no server is asked, so every queued
// operation counts as done and its waiting tasks complete.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

import push.TopicStore;

public final class j_2 {
    /** Waiting tasks per operation key; lock on the map. */
    public final Map<String, ArrayDeque<TaskCompletionSource<Void>>> e = new HashMap<>();
    public final TopicStore h;

    public j_2(TopicStore store) {
        this.h = store;
    }

    public void f() {
        while (true) {
            String key;
            synchronized (h) {
                key = h.queue.poll();
            }
            if (key == null) {
                return;
            }
            ArrayDeque<TaskCompletionSource<Void>> waiting;
            synchronized (e) {
                waiting = e.remove(key);
            }
            if (waiting != null) {
                for (TaskCompletionSource<Void> source : waiting) {
                    source.trySetResult(null);
                }
            }
        }
    }
}

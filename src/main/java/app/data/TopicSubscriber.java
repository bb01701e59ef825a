/*
 * Carries one string that apply() runs as SQL and that then() uses as a topic. then() queues a
 * subscribe operation and returns a task that completes once the matching completion source is
 * resolved.
 */
package app.data;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

import push.TopicStore;

import java.util.ArrayDeque;
import java.util.Objects;

public final class TopicSubscriber implements functions.Function, SuccessContinuation {
    public final String topic;

    public TopicSubscriber(String topic, int unused) {
        this.topic = topic;
    }

    @Override
    public Object apply(Object obj) {
        ((SupportSQLiteDatabase) obj).execSQL(this.topic);
        return null;
    }

    @Override
    public Task then(Object obj) {
        com.google.firebase.messaging.j_2 subscriber = (com.google.firebase.messaging.j_2) obj;
        com.google.firebase.messaging.g_2 holder = FirebaseMessaging.o;
        Objects.requireNonNull(subscriber);
        // The operation's key is added to the TopicStore queue under its lock before a completion
        // source is registered under the same key.
        com.google.firebase.messaging.i_2 operation = new com.google.firebase.messaging.i_2("S", topic);
        TopicStore store = subscriber.h;
        synchronized (store) {
            store.queue.add(operation.c);
        }
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        synchronized (subscriber.e) {
            String key = operation.c;
            // Completion sources share one deque per key, so repeated subscribes to the same topic
            // each get their own task, kept in arrival order.
            ArrayDeque arrayDeque = !subscriber.e.containsKey(key) ? new ArrayDeque() : (ArrayDeque) subscriber.e.get(key);
            arrayDeque.add(taskCompletionSource);
            subscriber.e.put(key, arrayDeque);
        }
        Task task = taskCompletionSource.getTask();
        // f() is called only after both the queue entry and the waiting completion source are in
        // place.
        subscriber.f();
        return task;
    }
}

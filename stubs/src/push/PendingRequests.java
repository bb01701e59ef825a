// Stand-in for Firebase Cloud Messaging's internal request deduplicator: the running request per
// key; lock on the object.
package push;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

public final class PendingRequests {
    public final Map<String, Task<?>> requests = new HashMap<>();
}

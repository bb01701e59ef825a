// Stand-in for the Firebase transport runtime's Uploader: only its event store and its metrics
// store. It uploads nothing.
package scheduling;

import metrics.DroppedEvents;
import store.EventStore;

public final class Uploader {
    public final EventStore eventStore;
    public final DroppedEvents metrics;

    public Uploader(EventStore eventStore, DroppedEvents metrics) {
        this.eventStore = eventStore;
        this.metrics = metrics;
    }
}

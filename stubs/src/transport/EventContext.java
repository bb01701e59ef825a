// Stand-in for the Firebase transport runtime's TransportContext: which backend, at which priority,
// a stored event belongs to.
package transport;

public final class EventContext {
    public final String backendName;
    public final int priority;

    public EventContext(String backendName, int priority) {
        this.backendName = backendName;
        this.priority = priority;
    }
}

// Stand-in for the Firebase transport runtime's client health metrics store: counts of dropped
// events by reason and source.
package metrics;

public interface DroppedEvents {
    enum Reason {
        /** Spelled as the transport runtime spells it. */
        INVALID_PAYLOD
    }

    void recordDropped(long count, Reason reason, String source);
}

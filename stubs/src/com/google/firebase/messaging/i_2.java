// Stand-in for Firebase Cloud Messaging's internal topic operation: an operation ("S" subscribe)
// on a topic, kept as its serialized key.
package com.google.firebase.messaging;

public final class i_2 {
    /** The key: operation, "!", topic. */
    public final String c;

    public i_2(String operation, String topic) {
        this.c = operation + "!" + topic;
    }
}

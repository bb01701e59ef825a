// Stand-in for Firebase Cloud Messaging's internal intent service part that finishes a handled
// intent.
package push;

import android.content.Intent;

public interface IntentHandler {
    void handle(Intent intent);
}

// Stand-in for the Firebase transport runtime's SQLite event store: events waiting for upload, kept
// in the given local SQLite database (tables transport_contexts(_id, backend_name, priority) and
// events(_id, context_id, payload), made when missing). Nothing is uploaded; dropped counts are
// only logged.
package store;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import metrics.DroppedEvents;
import transport.EventContext;

public final class EventStore implements DroppedEvents {
    public static final logging.Logger LOGGER = new logging.Logger();

    public interface CursorFunction<T, U> {
        U apply(T input);
    }

    private final SQLiteDatabase database;

    public EventStore(SQLiteDatabase database) {
        this.database = database;
        database.execSQL("CREATE TABLE IF NOT EXISTS transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL)");
        database.execSQL("CREATE TABLE IF NOT EXISTS events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL, payload TEXT)");
    }

    /** Applies the function to the cursor, then closes the cursor. */
    public static <T> T withCursor(Cursor cursor, CursorFunction<Cursor, T> function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    /** The stored id of the context, or null when it has none. */
    public Long findContextId(SQLiteDatabase db, EventContext context) {
        Cursor cursor = db.rawQuery("SELECT _id FROM transport_contexts WHERE backend_name = ? AND priority = ?",
                new String[]{context.backendName, String.valueOf(context.priority)});
        return withCursor(cursor, c -> c.moveToNext() ? c.getLong(0) : null);
    }

    /** The payloads of the context's events, oldest first. */
    public Iterable<String> loadEvents(EventContext context) {
        List<String> payloads = new ArrayList<>();
        Long contextId = findContextId(database, context);
        if (contextId == null) {
            return payloads;
        }
        Cursor cursor = database.rawQuery("SELECT payload FROM events WHERE context_id = ? ORDER BY _id",
                new String[]{contextId.toString()});
        return withCursor(cursor, c -> {
            while (c.moveToNext()) {
                payloads.add(c.getString(0));
            }
            return payloads;
        });
    }

    public boolean hasPendingEvents(EventContext context) {
        Long contextId = findContextId(database, context);
        if (contextId == null) {
            return false;
        }
        Cursor cursor = database.rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1",
                new String[]{contextId.toString()});
        return withCursor(cursor, Cursor::moveToNext);
    }

    @Override
    public void recordDropped(long count, Reason reason, String source) {
        Log.d("EventStore", "dropped " + count + " event(s) of " + source + ": " + reason);
    }
}

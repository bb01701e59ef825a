package g1;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import app.data.a0_2;

/**
 * Room's DBUtil under the name the DAO implementation uses.
 */
public final class d_2 {
    private d_2() {
    }

    /** query(db, query, maybeCopy, signal) */
    public static Cursor b(RoomDatabase db, a0_2 query, boolean maybeCopy, CancellationSignal signal) {
        return DBUtil.query(db, query.query, maybeCopy, signal);
    }
}

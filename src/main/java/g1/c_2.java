package g1;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/**
 * Room's CursorUtil under the name the DAO implementation uses.
 */
public final class c_2 {
    private c_2() {
    }

    /** getColumnIndexOrThrow(cursor, name) */
    public static int a(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}

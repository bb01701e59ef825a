/*
 * Provides shared instances, chosen by kind, that run an update statement or step a cursor for the
 * event store. They also serve as bundle and extractor factories for the library interfaces the
 * class implements.
 */
package app.data;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.applovin.exoplayer2.ba_2;

import store.EventStore;

import java.util.Map;

public final class SqlUpdateFunction implements functions.Function, com.applovin.exoplayer2.g_2.a_2, com.applovin.exoplayer2.e.l_2, EventStore.CursorFunction {

    /**
     * Only kind 0 runs an update in apply(); the other kinds advance a cursor, and DeferredAction
     * uses BUNDLE_FUNCTION to test whether a LIMIT 1 query found a row.
     */
    public static final SqlUpdateFunction UPDATE_FUNCTION = new SqlUpdateFunction(0);

    public static final SqlUpdateFunction MOVE_FUNCTION = new SqlUpdateFunction(1);

    public static final SqlUpdateFunction CURSOR_FUNCTION = new SqlUpdateFunction(2);

    public static final SqlUpdateFunction ROW_FUNCTION = new SqlUpdateFunction(3);

    public static final SqlUpdateFunction BUNDLE_FUNCTION = new SqlUpdateFunction(4);

    public final int kind;

    public SqlUpdateFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object object) {
        switch (this.kind) {
            case 0:
                // Returns the number of affected rows, boxed as an Integer; 0 means nothing
                // matched.
                return ((SupportSQLiteStatement) object).executeUpdateDelete();
            default:
                // moveToNext() moves the cursor and is true when another row exists, so on a fresh
                // cursor it reports whether the result is non-empty.
                return ((Cursor) object).moveToNext();
        }
    }

    @Override
    public final com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        switch (this.kind) {
            case 1:
                return ba_2.c_2.b(bundle);
            default:
                // Every kind except 1 uses this factory.
                return com.applovin.exoplayer2.j.c_2.e_2.b(bundle);
        }
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        return com.applovin.exoplayer2.e.j.a_2.d();
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
    }
}

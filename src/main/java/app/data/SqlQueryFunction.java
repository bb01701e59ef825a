/*
 * Provides shared stateless instances, chosen by kind, that serve as statement or cursor steps for
 * the event store. They also act as factories for the library interfaces the class implements.
 */
package app.data;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.applovin.exoplayer2.ba_2;

import logging.Logger;
import store.EventStore;

import java.util.Map;

public final class SqlQueryFunction implements functions.Function, com.applovin.exoplayer2.g_2.a_2, com.applovin.exoplayer2.e.l_2, EventStore.CursorFunction {

    public static final SqlQueryFunction INSERT_FUNCTION = new SqlQueryFunction(0);

    /**
     * Kinds 1 to 4 all take the cursor branch of apply(); they differ only in fromBundle(), where
     * kind 1 alone takes the first branch.
     */
    public static final SqlQueryFunction EXISTS_FUNCTION = new SqlQueryFunction(1);

    public static final SqlQueryFunction ROW_FUNCTION = new SqlQueryFunction(2);

    public static final SqlQueryFunction CURSOR_FUNCTION = new SqlQueryFunction(3);

    public static final SqlQueryFunction BUNDLE_FUNCTION = new SqlQueryFunction(4);

    public final int kind;

    public SqlQueryFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object object) {
        switch (this.kind) {
            case 0:
                // executeInsert returns the new row id, boxed as a Long, or -1 if the insert
                // failed.
                return ((SupportSQLiteStatement) object).executeInsert();
            default:
                Cursor cursor = (Cursor) object;
                Logger logger = EventStore.LOGGER;
                // True when the query returned at least one row; the cursor's position is left
                // unchanged.
                return cursor.getCount() > 0;
        }
    }

    @Override
    public final com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        switch (this.kind) {
            case 1:
                return ba_2.a_2.b(bundle);
            default:
                // Kinds 0, 2, 3 and 4 all use this default factory.
                return com.applovin.exoplayer2.j.c_2.c_3.d(bundle);
        }
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        return com.applovin.exoplayer2.e.i.w_2.b();
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        // Delegates to a static helper with this instance as the extractor source, whatever the
        // kind.
        return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
    }
}

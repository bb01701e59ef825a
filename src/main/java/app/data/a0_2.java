package app.data;

import androidx.room.RoomSQLiteQuery;

/**
 * Room's RoomSQLiteQuery under the names the DAO implementation uses: j() acquires one from
 * Room's pool, k() releases it back.
 */
public final class a0_2 {
    public final RoomSQLiteQuery query;

    private a0_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static a0_2 j(String sql, int argumentCount) {
        return new a0_2(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public void bindLong(int index, long value) {
        query.bindLong(index, value);
    }

    public void k() {
        query.release();
    }
}

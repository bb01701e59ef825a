package app.data;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * InsertionAdapter under the short names the DAO implementation uses: c() is the INSERT text,
 * e() binds one entity, f() inserts them all.
 */
public abstract class r_2<T> extends InsertionAdapter<T> {

    public r_2(RoomDatabase database) {
        super(database);
    }

    public abstract String c();

    public abstract void e(SupportSQLiteStatement statement, T entity);

    @Override
    protected String createQuery() {
        return c();
    }

    @Override
    public void bind(SupportSQLiteStatement statement, T entity) {
        e(statement, entity);
    }

    public final void f(Iterable<? extends T> entities) {
        insertAll(entities);
    }
}

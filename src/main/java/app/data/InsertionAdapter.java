/*
 * Reuses one shared Room statement for inserts. Subclasses bind an entity's columns, and insert()
 * or insertAll() executes the statement and always releases it afterwards.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class InsertionAdapter<T> extends SharedSQLiteStatement {

    public InsertionAdapter(RoomDatabase database) {
        super(database);
    }

    public abstract void bind(SupportSQLiteStatement statement, T entity);

    public final void insert(T entity) {
        SupportSQLiteStatement stmt = acquire();
        try {
            bind(stmt, entity);
            stmt.executeInsert();
        } catch (Throwable e) {
            release(stmt);
            throw e;
        }
        // On success the shared statement is freed for reuse
        release(stmt);
    }

    /**
     * Every entity reuses the same statement and rebinds it. If one insert throws, the rows
     * inserted before it stay in place unless the caller wraps the call in a transaction.
     */
    public final void insertAll(Iterable<? extends T> entities) {
        SupportSQLiteStatement stmt = acquire();
        try {
            for (T entity : entities) {
                bind(stmt, entity);
                stmt.executeInsert();
            }
        } finally {
            release(stmt);
        }
    }
}

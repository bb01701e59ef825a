/*
 * Supplies the SupportSQLiteOpenHelper that opens the underlying SQLite database.
 */
package app.data;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public interface OpenHelperFactory {
    SupportSQLiteOpenHelper createOpenHelper();
}

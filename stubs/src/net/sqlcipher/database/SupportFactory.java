/*
 * Stand-in for SQLCipher's net.sqlcipher.database.SupportFactory (android-database-sqlcipher).
 * SQLCipher's native library does not load on this host, so this factory hands on to androidx.sqlite's
 * FrameworkSQLiteOpenHelperFactory: the database is opened UNENCRYPTED and the passphrase is unused.
 */
package net.sqlcipher.database;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public class SupportFactory implements SupportSQLiteOpenHelper.Factory {
    private final SupportSQLiteOpenHelper.Factory framework = new FrameworkSQLiteOpenHelperFactory();

    public SupportFactory(byte[] passphrase) {
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return framework.create(configuration);
    }
}

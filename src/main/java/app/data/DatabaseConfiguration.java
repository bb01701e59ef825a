/*
 * Holds the settings a Room database is built with as final fields, normalizing optional inputs in
 * the constructor. It also answers whether a given version change must go through a migration.
 */
package app.data;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import migration.AutoMigration;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class DatabaseConfiguration {
    public final boolean allowDestructiveMigration;
    /**
     * The value isMigrationRequired returns for upgrades, and also for downgrades unless
     * allowDestructiveMigrationOnDowngrade is set.
     */
    public final boolean requireMigration;
    public final List<RoomDatabase.Callback> callbacks;
    public final Context context;
    public final String databaseName;
    public final List<AutoMigration> autoMigrations;
    public final List<Object> typeConverters;
    /**
     * When set, any downgrade (fromVersion greater than toVersion) is reported as needing no
     * migration.
     */
    public final boolean allowDestructiveMigrationOnDowngrade;
    public final int version;
    public final RoomDatabase.MigrationContainer migrationContainer;
    public final boolean multiInstanceEnabled;
    public final Executor queryExecutor;
    public final Executor transactionExecutor;
    public final SupportSQLiteOpenHelper.Factory openHelperFactory;

    /**
     * Only whether the multi-instance invalidation intent is present is kept, as the
     * multiInstanceEnabled flag; the intent's contents are not read here.
     */
    @SuppressLint("LambdaLast")
    public DatabaseConfiguration(Context context, String databaseName, SupportSQLiteOpenHelper.Factory openHelperFactory, RoomDatabase.MigrationContainer migrationContainer, List callbacks, boolean allowDestructiveMigration, int version, Executor queryExecutor, Executor transactionExecutor, Intent multiInstanceInvalidationIntent, boolean requireMigration, boolean allowDestructiveMigrationOnDowngrade, Set materializedViewNamesExcludedFromInvalidation, String authority, File file, Callable copyFromAssetCallable, List<Object> typeConverters, List<AutoMigration> autoMigrations) {
        this.openHelperFactory = openHelperFactory;
        this.context = context;
        this.databaseName = databaseName;
        this.migrationContainer = migrationContainer;
        this.callbacks = callbacks;
        this.allowDestructiveMigration = allowDestructiveMigration;
        this.version = version;
        this.queryExecutor = queryExecutor;
        this.transactionExecutor = transactionExecutor;
        this.multiInstanceEnabled = multiInstanceInvalidationIntent != null;
        this.requireMigration = requireMigration;
        this.allowDestructiveMigrationOnDowngrade = allowDestructiveMigrationOnDowngrade;
        // Null converter and auto-migration lists become empty lists, so readers can iterate them
        // without null checks. Non-null lists are stored by reference as given.
        this.typeConverters = typeConverters == null ? Collections.emptyList() : typeConverters;
        this.autoMigrations = autoMigrations == null ? Collections.emptyList() : autoMigrations;
    }

    /**
     * This returns false for a downgrade when allowDestructiveMigrationOnDowngrade is set, and
     * returns requireMigration in every other case, including upgrades. For example, (5, 3) with
     * allowDestructiveMigrationOnDowngrade gives false, while (3, 5) gives requireMigration.
     * allowDestructiveMigration is not consulted.
     */
    public boolean isMigrationRequired(int fromVersion, int toVersion) {
        boolean isDowngrade = fromVersion > toVersion;
        if (isDowngrade && this.allowDestructiveMigrationOnDowngrade) {
            return false;
        }
        return this.requireMigration;
    }
}

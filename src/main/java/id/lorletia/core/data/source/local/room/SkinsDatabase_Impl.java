/*
 * Creates, opens and empties the SQLite file behind SkinsDatabase, and hands out its single DAO.
 * createOpenHelper wraps a RoomOpenHelper delegate in the configured open-helper factory. That
 * delegate writes the seven tables and Room's master row when the file is first created, and drops
 * them on a destructive migration. On each open it stores the database and starts the invalidation
 * tracker before running registered callbacks. The tracker built in createInvalidationTracker
 * watches the names in TABLES, so those names must match the CREATE statements. getSkinDao builds
 * one GameDataDaoImpl lazily and returns that same instance on every later call.
 */
package id.lorletia.core.data.source.local.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.GameDataDao;

import java.util.HashMap;

/**
 * The implementation Room.databaseBuilder looks up for SkinsDatabase (written by hand: the project
 * has no annotation processing). Seven tables, keyed by their id columns, as GameDataDaoImpl reads
 * and writes them.
 */
public final class SkinsDatabase_Impl extends SkinsDatabase {
    /**
     * Written into room_master_table at creation and passed twice to RoomOpenHelper, as the
     * identity hash and the legacy hash. On open, Room compares an existing file's stored hash
     * with these and refuses a file that matches neither. Changing this string without a migration
     * therefore breaks databases already on devices.
     */
    private static final String IDENTITY_HASH = "skins-database-v1";
    /**
     * The table names the invalidation tracker observes. A table that is created below but left
     * out here would never notify observers of its changes.
     */
    private static final String[] TABLES = {"categoryEntities", "heroesEntities", "skinsEntities",
            "addCategoryEntities", "addHeroesEntities", "addSkinsEntities", "endorseEntities"};

    /**
     * volatile so that the double-checked locking in getSkinDao never hands another thread a
     * partly built DAO.
     */
    private volatile GameDataDao _gameDataDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // 1 is the schema version. RoomOpenHelper compares it with the file's version to choose
        // between creating, migrating and dropping.
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // The add* tables repeat their counterparts' columns, except that addSkinsEntities
                // has no isHide column. Each primary key is a single INTEGER id column.
                db.execSQL("CREATE TABLE IF NOT EXISTS `categoryEntities` (`idCategory` INTEGER, `name` TEXT, `imageUrl` TEXT, PRIMARY KEY(`idCategory`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `addCategoryEntities` (`idCategory` INTEGER, `name` TEXT, `imageUrl` TEXT, PRIMARY KEY(`idCategory`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `heroesEntities` (`idHeroes` INTEGER, `idCategory` INTEGER, `name` TEXT, `imageUrl` TEXT, PRIMARY KEY(`idHeroes`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `addHeroesEntities` (`idHeroes` INTEGER, `idCategory` INTEGER, `name` TEXT, `imageUrl` TEXT, PRIMARY KEY(`idHeroes`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `skinsEntities` (`idScript` INTEGER, `idHeroes` INTEGER, `name` TEXT, `imageUrl` TEXT, `release` TEXT, `size` TEXT, `fileUrl` TEXT, `youtubeUrl` TEXT, `isHide` INTEGER, PRIMARY KEY(`idScript`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `addSkinsEntities` (`idScript` INTEGER, `idHeroes` INTEGER, `name` TEXT, `imageUrl` TEXT, `release` TEXT, `size` TEXT, `fileUrl` TEXT, `youtubeUrl` TEXT, PRIMARY KEY(`idScript`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `endorseEntities` (`id` INTEGER, `name` TEXT, `title` TEXT, `isEnable` INTEGER, `isMultipleLoad` INTEGER, `description` TEXT, `showingIndex` INTEGER, `packageApp` TEXT, `imageUrl` TEXT, `youtubeUrl` TEXT, `activityUrl` TEXT, `webUrl` TEXT, PRIMARY KEY(`id`))");
                // INSERT OR REPLACE keeps a single row under a fixed id, so running creation again
                // overwrites the hash instead of adding a second row.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", new Object[]{IDENTITY_HASH});
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `categoryEntities`");
                db.execSQL("DROP TABLE IF EXISTS `heroesEntities`");
                db.execSQL("DROP TABLE IF EXISTS `skinsEntities`");
                db.execSQL("DROP TABLE IF EXISTS `addCategoryEntities`");
                db.execSQL("DROP TABLE IF EXISTS `addHeroesEntities`");
                db.execSQL("DROP TABLE IF EXISTS `addSkinsEntities`");
                db.execSQL("DROP TABLE IF EXISTS `endorseEntities`");
                // Destructive-migration callbacks run after all seven tables are gone. mCallbacks
                // is null when the builder registered none, hence the check.
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback c : mCallbacks) {
                        c.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback c : mCallbacks) {
                        c.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase is set and the tracker initialised before the registered onOpen
                // callbacks run, so queries issued from those callbacks run against a tracked
                // database.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback c : mCallbacks) {
                        c.onOpen(db);
                    }
                }
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Reports the schema as valid without inspecting the file, so a mismatched layout
                // shows up only when a query touches the differing column.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        // The configuration's factory builds the actual helper. A null name here is taken by the
        // SQLite helper as an in-memory database.
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean no shadow tables and no views, so only the names in TABLES are
        // tracked.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), TABLES);
    }

    @Override
    public void clearAllTables() {
        // getWritableDatabase opens the file if it is not open yet, which runs the delegate's
        // create or open path first.
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // All seven DELETEs share one transaction: either every table is emptied or, if one
            // statement throws, endTransaction in finally rolls all of them back, because
            // setTransactionSuccessful was never reached.
            beginTransaction();
            db.execSQL("DELETE FROM `categoryEntities`");
            db.execSQL("DELETE FROM `heroesEntities`");
            db.execSQL("DELETE FROM `skinsEntities`");
            db.execSQL("DELETE FROM `addCategoryEntities`");
            db.execSQL("DELETE FROM `addHeroesEntities`");
            db.execSQL("DELETE FROM `addSkinsEntities`");
            db.execSQL("DELETE FROM `endorseEntities`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public GameDataDao getSkinDao() {
        // Double-checked locking. The unlocked check skips the lock once the DAO exists, and the
        // second check inside the lock stops two racing threads from each building one.
        if (_gameDataDao == null) {
            synchronized (this) {
                if (_gameDataDao == null) {
                    _gameDataDao = new GameDataDaoImpl(this);
                }
            }
        }
        return _gameDataDao;
    }
}

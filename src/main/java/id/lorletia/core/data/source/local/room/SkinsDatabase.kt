package id.lorletia.core.data.source.local.room

import androidx.room.RoomDatabase
import dao.GameDataDao

/**
 * The database that holds the skins.
 */
abstract class SkinsDatabase : RoomDatabase() {
    /**
     * Gives access to queries on the stored skin data.
     */
    abstract fun getSkinDao(): GameDataDao
}

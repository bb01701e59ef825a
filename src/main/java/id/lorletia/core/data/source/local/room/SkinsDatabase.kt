package id.lorletia.core.data.source.local.room

import app.data.BaseDatabase
import dao.GameDataDao

/**
 * The database that holds the skins.
 */
abstract class SkinsDatabase : BaseDatabase() {
    /**
     * Gives access to queries on the stored skin data.
     */
    abstract fun getSkinDao(): GameDataDao
}

/*
 * Builds the Room database for skins under a fixed file name, with the file encrypted through
 * SQLCipher's SupportFactory, which is keyed by bytes taken from the passphrase characters.
 */
package app.di

import androidx.room.Room

import id.lorletia.core.data.source.local.room.SkinsDatabase

import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SupportFactory

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * fallbackToDestructiveMigration makes Room drop and recreate the tables when no migration covers
 * a version change, so stored rows are lost.
 */
val SkinsDatabaseDefinition: Scope.(DefinitionParameters) -> SkinsDatabase = {

    val factory = SupportFactory(SQLiteDatabase.getBytes("DATABASE_PASSPHRASE".toCharArray()))

    val builder = Room.databaseBuilder(this.androidContext(), SkinsDatabase::class.java, "oz3S2JnzQ7elXXaQL4su2uY")
    builder.fallbackToDestructiveMigration()
    // Encrypted open helper
    builder.openHelperFactory(factory)
    builder.fallbackToDestructiveMigration()
    builder.build()

}

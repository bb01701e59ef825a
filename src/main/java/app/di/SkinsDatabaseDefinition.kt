package app.di

import app.data.x_2

import id.lorletia.core.data.source.local.room.SkinsDatabase

import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SupportFactory

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The SQLCipher file can only be reopened with the same passphrase bytes given to SupportFactory.
 */
val SkinsDatabaseDefinition: Scope.(DefinitionParameters) -> SkinsDatabase = {

    val factory = SupportFactory(SQLiteDatabase.getBytes("DATABASE_PASSPHRASE".toCharArray()))

    val builder = x_2.a(this.androidContext(), SkinsDatabase::class.java, "oz3S2JnzQ7elXXaQL4su2uY")
    builder.c()
    // Encrypted open helper
    builder.g = factory
    builder.c()
    builder.b() as SkinsDatabase

}

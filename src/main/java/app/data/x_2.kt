package app.data

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * Room's entry point under the names the database definition uses: a() is Room.databaseBuilder;
 * its builder's c() allows a destructive migration, g is the open-helper factory, b() builds.
 */
object x_2 {
    @JvmStatic
    fun <T : RoomDatabase> a(context: Context, klass: Class<T>, name: String) = Builder(Room.databaseBuilder(context, klass, name))

    class Builder<T : RoomDatabase>(private val builder: RoomDatabase.Builder<T>) {
        var g: SupportSQLiteOpenHelper.Factory? = null

        fun c() = apply { builder.fallbackToDestructiveMigration() }

        fun b(): T = builder.openHelperFactory(g).build()
    }
}

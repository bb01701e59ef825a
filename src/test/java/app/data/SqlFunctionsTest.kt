/*
 * Runs SqlQueryFunction, SqlUpdateFunction and TopicSubscriber against a real SQLite database
 * opened through the framework helper under Robolectric. It also checks the task that
 * TopicSubscriber.then returns for a subscriber over a fresh TopicStore.
 */
package app.data

import android.app.Application
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import com.google.firebase.messaging.j_2
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import push.TopicStore

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SqlFunctionsTest {
    @Test fun statementAndCursorRoles() {
        // With no name set, the helper opens an in-memory database; the empty callbacks leave the
        // schema to the test.
        val db = FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication())
                .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                    override fun onCreate(db: SupportSQLiteDatabase) {}
                    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
                }).build()
        ).writableDatabase
        // A TopicSubscriber built with SQL text and 0 runs that statement when applied to db,
        // creating the skins table.
        TopicSubscriber("CREATE TABLE skins (id INTEGER PRIMARY KEY, name TEXT)", 0).apply(db)
        val insert = db.compileStatement("INSERT INTO skins (name) VALUES (?)")
        insert.bindString(1, "a")
        // INSERT_FUNCTION executes the compiled insert and returns the new row id; running the
        // same bound statement again inserts a second "a" row with id 2.
        assertEquals(1L, SqlQueryFunction.INSERT_FUNCTION.apply(insert))
        assertEquals(2L, SqlQueryFunction.INSERT_FUNCTION.apply(insert))
        // UPDATE_FUNCTION returns the number of rows changed: only id 2 matches id > 1, so 1.
        assertEquals(1, SqlUpdateFunction.UPDATE_FUNCTION.apply(db.compileStatement("UPDATE skins SET name = 'b' WHERE id > 1")))

        // EXISTS_FUNCTION is true exactly when the cursor has a row; BUNDLE_FUNCTION gives true
        // for the row renamed to 'b'.
        assertEquals(true, db.query("SELECT 1 FROM skins").use { SqlQueryFunction.EXISTS_FUNCTION.apply(it) })
        assertEquals(false, db.query("SELECT 1 FROM skins WHERE id = 9").use { SqlQueryFunction.EXISTS_FUNCTION.apply(it) })
        assertEquals(true, db.query("SELECT 1 FROM skins WHERE name = 'b'").use { SqlUpdateFunction.BUNDLE_FUNCTION.apply(it) })
        db.close()
    }

    @Test fun topicSubscribeCompletesWhenTheStoreIsSynced() {
        val subscriber = j_2(TopicStore())
        // The task is already successful on return, and the subscriber's h queue and e are left
        // empty.
        val task = TopicSubscriber("news", 0).then(subscriber)
        assertTrue(task.isSuccessful)
        assertTrue(subscriber.h.queue.isEmpty() && subscriber.e.isEmpty())
    }
}

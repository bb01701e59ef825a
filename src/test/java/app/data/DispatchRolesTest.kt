/*
 * Checks under Robolectric how CallbackDispatcher and DeferredAction act, depending on the
 * arguments they are built with, and when DatabaseConfiguration.isMigrationRequired returns true.
 * An in-memory SQLite database gets two "cct" contexts at priorities 1 and 2, with events a and b
 * in context 1. EventStore and Uploader read that database. A listener records the arguments of
 * every callback into seen, and the uploader's drop callback records each drop into dropped, so
 * assertions compare those lists.
 */
package app.data

import android.app.Application
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import com.applovin.exoplayer2.a.b_2
import com.applovin.exoplayer2.ac_2
import com.applovin.exoplayer2.ak
import com.applovin.exoplayer2.h.m_2
import com.applovin.exoplayer2.m.o_2
import com.google.android.gms.tasks.Tasks
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import push.IntentHandler
import push.PendingRequests
import scheduling.Uploader
import store.EventStore
import transport.EventContext
import com.applovin.exoplayer2.g.a_2 as Metadata

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DispatchRolesTest {
    private val time = b_2.a_2()
    private val seen = mutableListOf<Any>()
    /**
     * Each override appends both of its arguments to seen, so the order in seen shows which
     * callbacks ran and with what.
     */
    private val listener = object : b_2 {
        override fun onVideoSizeChanged(t: b_2.a_2, v: o_2) { seen.addAll(listOf(t, v)) }
        override fun onMetadata(t: b_2.a_2, v: Metadata) { seen.addAll(listOf(t, v)) }
        override fun onDownstreamFormatChanged(t: b_2.a_2, v: m_2) { seen.addAll(listOf(t, v)) }
        override fun onPlaybackParametersChanged(t: b_2.a_2, v: ak) { seen.addAll(listOf(t, v)) }
        override fun onMediaMetadataChanged(t: b_2.a_2, v: ac_2) { seen.addAll(listOf(t, v)) }
    }
    private val db = SQLiteDatabase.create(null)
    private val store = EventStore(db)
    private val dropped = mutableListOf<String>()
    /**
     * The callback records its arguments as third:first:second, so a map entry "x" to 2 dropped
     * for INVALID_PAYLOD shows up as "x:2:INVALID_PAYLOD".
     */
    private val uploader = Uploader(store) { n, r, s -> dropped += "$s:$n:$r" }
    // context 1 holds events a and b, context 2 none, the third is not stored
    private val contexts = listOf(EventContext("cct", 1), EventContext("cct", 2), EventContext("none", 0))

    /**
     * Initializers run in declaration order, so these rows are inserted after store and uploader
     * are built; both events go to context 1.
     */
    init {
        for (p in 1..2) db.execSQL("INSERT INTO transport_contexts (backend_name, priority) VALUES (?, ?)", arrayOf("cct", p))
        for (e in listOf("a", "b")) db.execSQL("INSERT INTO events (context_id, payload) VALUES (1, ?)", arrayOf(e))
    }

    @After fun closeDb() = db.close()

    @Test fun callbackDispatcherRoles() {
        val size = o_2()
        // Only onVideoSizeChanged accepts an o_2, so seen equal to [time, size] shows invoke
        // delivered exactly this pair there.
        CallbackDispatcher(time, size).invoke(listener)
        assertEquals(listOf(time, size), seen)
        // With an uploader and a context, execute returns that context's stored payloads:
        // ["a","b"] for priority 1, and an empty list for priority 2 and for the unstored "none"
        // context.
        assertEquals(listOf(listOf("a", "b"), listOf(), listOf()), contexts.map { CallbackDispatcher(uploader, it).execute() })
        // With a map, execute returns null and reports each entry through the drop callback in
        // insertion order, hence linkedMapOf.
        assertNull(CallbackDispatcher(uploader, linkedMapOf("x" to 2, "y" to 0)).execute())
        assertEquals(listOf("x:2:INVALID_PAYLOD", "y:0:INVALID_PAYLOD"), dropped)

        val intent = Intent("done")
        var handled: Intent? = null
        // With an IntentHandler and an Intent, onComplete hands that same Intent object to the
        // handler once the task completes.
        CallbackDispatcher(IntentHandler { handled = it }, intent).onComplete(Tasks.forResult(1))
        assertSame(intent, handled)

        val pending = PendingRequests()
        val task = Tasks.forResult("r")
        pending.requests += mapOf("k" to task, "other" to task)
        // With PendingRequests and a key, then returns the task it is given and removes only that
        // key, leaving "other".
        assertSame(task, CallbackDispatcher(pending, "k").then(task))
        assertEquals(setOf("other"), pending.requests.keys)
    }

    @Test fun deferredActionRoles() {
        val meta = Metadata(); val load = m_2(); val params = ak(); val media = ac_2()
        // Each DeferredAction pairs time with one value, and invoke forwards the pair to the
        // callback for that value's type, so seen follows the build order.
        listOf(DeferredAction(time, meta), DeferredAction(time, load), DeferredAction(time, params),
            DeferredAction(time, media)).forEach { it.invoke(listener) }
        assertEquals(listOf(time, meta, time, load, time, params, time, media), seen)
        // The uploader form's execute and the store form's apply both report true only for the
        // context that holds events.
        val expected = listOf(true, false, false)
        assertEquals(expected, contexts.map { DeferredAction(uploader, it).execute() })
        assertEquals(expected, contexts.map { DeferredAction(store, it).apply(db) })
    }

    /**
     * With requireMigration set, a downgrade such as 5 to 3 needs migration only when destructive
     * downgrade is not allowed, while an upgrade or an equal version always does; without it,
     * neither 3 to 5 nor 4 to 4 does.
     */
    @Test fun migrationIsRequiredPerDowngradeRule() {
        // Every other constructor argument is null, false or 1, so only the two flags vary between
        // cases.
        fun config(requireMigration: Boolean, allowDestructiveMigrationOnDowngrade: Boolean) = DatabaseConfiguration(null, null,
            null, null, null, false, 1, null, null, null, requireMigration, allowDestructiveMigrationOnDowngrade, null, null, null,
            null, null, null)
        assertFalse(config(true, true).isMigrationRequired(5, 3))
        assertTrue(config(true, false).isMigrationRequired(5, 3))
        assertTrue(config(true, true).isMigrationRequired(3, 5))
        assertFalse(config(false, true).isMigrationRequired(3, 5))
        assertFalse(config(false, false).isMigrationRequired(4, 4))
        assertTrue(config(true, true).isMigrationRequired(4, 4))
    }
}

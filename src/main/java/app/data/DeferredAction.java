/*
 * Packs a target, an argument and a kind so that one class can act as an event forwarder, a SQL
 * step, a guarded section or a Runnable. Kinds 1 to 4 forward an event through invoke() to one of
 * four static helpers, and kind 6 checks in apply() whether an event context has any stored
 * events. Kind 5's execute() calls hasPendingEvents on the Uploader's event store, and kind 7's
 * run() posts a finished download state. apply() also handles kind 0, which binds a pending
 * statement's arguments and passes the compiled statement to a function.
 */
package app.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.ak;

import app.prefs.StateViewModel;
import id.lorletia.skinpackml.R;
import scheduling.Uploader;
import androidx.sqlite.db.SupportSQLiteProgram;
import store.EventStore;
import kotlin.jvm.internal.Intrinsics;
import transport.EventContext;
import ui.detail.FeedbackViewModel;

public final class DeferredAction implements functions.Function, com.applovin.exoplayer2.l.p_2.a_2, sync.Guard.Section, EventStore.CursorFunction, Runnable {

    /**
     * Fixed by the constructor. invoke() and apply() branch on it, while execute() and run()
     * assume the matching kind.
     */
    public final int kind;

    public final Object target;

    public final Object argument;

    public DeferredAction(Uploader uploader, EventContext eventContext) {
        this.kind = 5;
        this.target = uploader;
        this.argument = eventContext;
    }

    public DeferredAction(FeedbackViewModel feedbackViewModel, Context context) {
        this.kind = 7;
        this.target = feedbackViewModel;
        this.argument = context;
    }

    public DeferredAction(com.applovin.exoplayer2.a.b_2.a_2 source, ac_2 value) {
        this.kind = 4;
        this.target = source;
        this.argument = value;
    }

    public DeferredAction(EventStore eventStore, EventContext eventContext) {
        this.kind = 6;
        this.target = eventStore;
        this.argument = eventContext;
    }

    public DeferredAction(com.applovin.exoplayer2.a.b_2.a_2 source, com.applovin.exoplayer2.g.a_2 value) {
        this.kind = 1;
        this.target = source;
        this.argument = value;
    }

    public DeferredAction(com.applovin.exoplayer2.a.b_2.a_2 source, com.applovin.exoplayer2.h.m_2 value) {
        this.kind = 2;
        this.target = source;
        this.argument = value;
    }

    public DeferredAction(com.applovin.exoplayer2.a.b_2.a_2 source, ak value) {
        this.kind = 3;
        this.target = source;
        this.argument = value;
    }

    @Override
    public final void invoke(Object object) {
        // Kinds 1 to 3 each pick their own helper; kind 4, like any other kind, reaches the
        // default branch.
        switch (this.kind) {
            case 1:
                com.applovin.exoplayer2.a.a_2.d0((com.applovin.exoplayer2.a.b_2.a_2) this.target, (com.applovin.exoplayer2.g.a_2) this.argument, (com.applovin.exoplayer2.a.b_2) object);
                return;
            case 2:
                com.applovin.exoplayer2.a.a_2.h0((com.applovin.exoplayer2.a.b_2.a_2) this.target, (com.applovin.exoplayer2.h.m_2) this.argument, (com.applovin.exoplayer2.a.b_2) object);
                return;
            case 3:
                com.applovin.exoplayer2.a.a_2.g0((com.applovin.exoplayer2.a.b_2.a_2) this.target, (ak) this.argument, (com.applovin.exoplayer2.a.b_2) object);
                return;
            default:
                com.applovin.exoplayer2.a.a_2.V((com.applovin.exoplayer2.a.b_2.a_2) this.target, (ac_2) this.argument, (com.applovin.exoplayer2.a.b_2) object);
                return;
        }
    }

    @Override
    public final Object apply(Object object) {
        int index = 0;
        switch (this.kind) {
            case 0:
                LazyStatements.PendingStatement pending = (LazyStatements.PendingStatement) this.target;
                functions.Function function = (functions.Function) this.argument;
                // The statement is compiled on the database passed in and bound, then handed to
                // the wrapped function, which decides how to execute it and what to return.
                SupportSQLiteProgram statement = ((SupportSQLiteDatabase) object).compileStatement(pending.sql);
                // SQLite bind indexes start at 1, so list entry index binds to placeholder index + 1.
                while (index < pending.bindArgs.size()) {
                    Object obj = pending.bindArgs.get(index);
                    int position = index + 1;
                    // Only null, Long, Double, String and byte[] values are bound; a value of any
                    // other type is skipped and its placeholder gets no binding. For example, an
                    // Integer 7 is skipped while 7L binds as a long.
                    if (obj == null) {
                        statement.bindNull(position);
                    } else if (obj instanceof Long) {
                        statement.bindLong(position, ((Long) obj).longValue());
                    } else if (obj instanceof Double) {
                        statement.bindDouble(position, ((Double) obj).doubleValue());
                    } else if (obj instanceof String) {
                        statement.bindString(position, (String) obj);
                    } else if (obj instanceof byte[]) {
                        statement.bindBlob(position, (byte[]) obj);
                    }
                    index = position;
                }
                return function.apply(statement);
            default:
                EventStore eventStore = (EventStore) this.target;
                EventContext eventContext = (EventContext) this.argument;
                // With no stored id for this context there can be no matching events, so false is
                // returned without running a query.
                Long contextId = eventStore.findContextId((SQLiteDatabase) object, eventContext);
                if (contextId == null) {
                    return Boolean.FALSE;
                }
                // LIMIT 1 stops at the first match, and SqlUpdateFunction.BUNDLE_FUNCTION returns
                // cursor.moveToNext(), which is true exactly when that row exists. The query runs
                // on the store's own database handle, with the context id bound as a string.
                return (Boolean) EventStore.withCursor(eventStore.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()}), SqlUpdateFunction.BUNDLE_FUNCTION);
        }
    }

    @Override
    public final Object execute() {
        Uploader uploader = (Uploader) this.target;
        EventContext eventContext = (EventContext) this.argument;
        return uploader.eventStore.hasPendingEvents(eventContext);
    }

    @Override
    public final void run() {
        StateViewModel feedbackViewModel = (FeedbackViewModel) this.target;
        Context context = (Context) this.argument;
        Intrinsics.checkNotNullParameter(feedbackViewModel, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        androidx.lifecycle.MutableLiveData liveState = feedbackViewModel.getState();
        String completeText = context.getResources().getString(R.string.complete_download);
        Intrinsics.checkNotNullExpressionValue(completeText, "context.resources.getStr\u2026string.complete_download)");
        // postValue delivers the Completed state on the main thread, so run() may execute on any
        // thread.
        liveState.postValue(new FeedbackViewModel.DownloadState.Completed(completeText));
        Log.d("succes", "Complete Downloaded..");
    }
}

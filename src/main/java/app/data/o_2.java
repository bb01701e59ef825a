package app.data;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room's CoroutinesRoom under the names the DAO implementation uses: b() runs a write off the
 * main thread for a suspend caller, a() turns a query into a Flow that re-runs when its tables
 * change.
 */
public final class o_2 {
    private o_2() {
    }

    public static Object b(RoomDatabase db, boolean inTransaction, Callable<?> callable, Continuation<? super Unit> completion) {
        return CoroutinesRoom.execute(db, inTransaction, () -> {
            callable.call();
            return Unit.INSTANCE;
        }, completion);
    }

    public static <R> uc.b_2<R> a(RoomDatabase db, boolean inTransaction, String[] tableNames, Callable<R> callable) {
        return new uc.b_2<>(CoroutinesRoom.createFlow(db, inTransaction, tableNames, callable));
    }
}

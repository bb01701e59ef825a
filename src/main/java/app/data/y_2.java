package app.data;

import androidx.room.RoomDatabase;

/**
 * Room's RoomDatabase under the name the DAO implementation uses, with the short names of the
 * transaction steps it calls. Each one hands on to RoomDatabase.
 */
public abstract class y_2 extends RoomDatabase {

    /** assertNotMainThread() */
    public void a() {
        assertNotMainThread();
    }

    /** beginTransaction() */
    @SuppressWarnings("deprecation")
    public void i() {
        beginTransaction();
    }

    /** setTransactionSuccessful() */
    @SuppressWarnings("deprecation")
    public void n() {
        setTransactionSuccessful();
    }

    /** endTransaction() */
    @SuppressWarnings("deprecation")
    public void j() {
        endTransaction();
    }
}

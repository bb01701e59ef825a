package app.data;

import java.util.ArrayList;
import java.util.List;

/**
 * A statement kept as its SQL and bind values until a database is at hand (DeferredAction kind 0
 * compiles it and binds the values in order).
 */
public final class LazyStatements {
    public static final class PendingStatement {
        public final String sql;
        public final List<Object> bindArgs = new ArrayList<>();

        public PendingStatement(String sql) {
            this.sql = sql;
        }
    }
}

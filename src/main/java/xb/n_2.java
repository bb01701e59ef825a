package xb;

/**
 * The no-value result an insert's Callable returns in the DAO implementation (Kotlin's Unit there);
 * app.data.o_2 hands Room the real Unit.
 */
public final class n_2 {
    public static final n_2 a = new n_2();

    private n_2() {
    }
}

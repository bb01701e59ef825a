package pooling;

/** An object pool (androidx.core's Pools.Pool). */
public interface Pool<T> extends androidx.core.util.Pools.Pool<T> {
}

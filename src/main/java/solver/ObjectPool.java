package solver;

import androidx.core.util.Pools;

import pooling.Pool;

/** A pool of at most maxSize objects (androidx.core's SimplePool); kind only tells its users apart. */
public class ObjectPool<T> extends Pools.SimplePool<T> implements Pool<T> {
    public final int kind;

    public ObjectPool(int maxSize, int kind) {
        super(maxSize);
        this.kind = kind;
    }
}

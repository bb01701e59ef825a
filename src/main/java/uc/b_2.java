package uc;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A kotlinx Flow under the name the DAO implementation returns; it hands collection on to the
 * Room flow it wraps.
 */
public final class b_2<T> implements Flow<T> {
    private final Flow<T> flow;

    public b_2(Flow<T> flow) {
        this.flow = flow;
    }

    @Override
    public Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> completion) {
        return flow.collect(collector, completion);
    }
}

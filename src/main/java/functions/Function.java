package functions;

/** A one-argument function (androidx.arch.core's Function under the name the callers use). */
public interface Function<I, O> extends androidx.arch.core.util.Function<I, O> {
}

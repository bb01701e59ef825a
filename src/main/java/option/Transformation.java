package option;

/** What a ValueTransformer works on. */
public interface Transformation<T> {
}

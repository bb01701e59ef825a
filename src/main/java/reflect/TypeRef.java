package reflect;

/** The type a view model is asked for. */
public interface TypeRef {
}

package values;

/** A value of the interpreter whose scopes SkinItemBinding kind 5 keeps. */
public class Value {
    public static final Value NONE = new Value();
}

package values;

/** A value that changes the flow (return, break, ...): evaluateAll stops at it. */
public class ControlValue extends Value {
}

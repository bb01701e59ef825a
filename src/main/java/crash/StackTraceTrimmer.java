package crash;

/** Shortens a stack trace before it is kept. */
public interface StackTraceTrimmer {
    StackTraceElement[] trim(StackTraceElement[] stackTrace);
}

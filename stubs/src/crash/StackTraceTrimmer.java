// Stand-in for Crashlytics' stack-trace trimming strategy, under the name SkinItemBinding (kind 6) uses:
// shortens a stack trace before it is kept.
package crash;

public interface StackTraceTrimmer {
    StackTraceElement[] trim(StackTraceElement[] stackTrace);
}

// Stand-in for the Firebase transport runtime's SynchronizationGuard: a section of work run under
// the store's guard.
package sync;

public interface Guard {
    interface Section<T> {
        T execute();
    }
}

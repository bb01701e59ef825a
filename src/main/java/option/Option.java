/*
 * Defines a named option whose identity is its string key alone: options with the same key are
 * equal and hash alike, whatever their default or updater. Each option carries a default value and
 * a CacheKeyUpdater that folds the key bytes and a stored value into a MessageDigest. It also
 * caches its key's bytes, which Options fills on the first digest pass. The factory methods build
 * options whose updater adds nothing to the digest.
 */
package option;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;
import java.util.Objects;

@SuppressWarnings("rawtypes")
public final class Option<T> {

  /**
   * Shared updater whose update does nothing, so options from ofKey and of contribute nothing to a
   * digest; because it never reads its arguments it can be cast to any option type.
   */
  public static final CacheKeyUpdater<Object> NO_OP_UPDATER =
          new CacheKeyUpdater<Object>() {
            @Override
            public void update(
                    @NonNull byte[] passThroughKey,
                    @NonNull Object object,
                    @NonNull MessageDigest messageDigest) {}
          };

  public final T defaultValue;
  public final CacheKeyUpdater<T> updater;
  public final String key;
  /**
   * Filled lazily from key by Options.updateDiskCacheKey; volatile makes a write visible to other
   * threads, and two threads racing here both store bytes of the same final key.
   */
  public volatile byte[] cachedKeyBytes;

  public Option(
          @NonNull String key, @Nullable T defaultValue, @NonNull CacheKeyUpdater<T> updater) {
    // TextUtils.isEmpty is true for null as well as "", so both are rejected before any field is
    // set.
    if (TextUtils.isEmpty(key)) {
      throw new IllegalArgumentException("Must not be null or empty");
    }
    this.key = key;
    this.defaultValue = defaultValue;
    // A null updater throws NullPointerException with this message, while a null defaultValue is
    // allowed.
    Objects.requireNonNull(updater, "Argument must not be null");
    this.updater = updater;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static <T> Option<T> ofKey(@NonNull String key) {
    // The double cast through a wildcard lets the Object-typed no-op updater stand in for any T.
    return new Option<>(key, null, (CacheKeyUpdater<T>) (CacheKeyUpdater<?>) NO_OP_UPDATER);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static <T> Option<T> of(@NonNull String key, @Nullable T defaultValue) {
    return new Option<>(key, defaultValue, (CacheKeyUpdater<T>) (CacheKeyUpdater<?>) NO_OP_UPDATER);
  }

  /**
   * Only key is compared, so two options with the same key but different defaults replace each
   * other as keys in an Options map.
   */
  @Override
  public boolean equals(Object o) {
    if (o instanceof Option) {
      Option<?> other = (Option<?>) o;
      return key.equals(other.key);
    }

    return false;
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

  @Override
  public String toString() {
    return "Option{"
            + "key='"
            + key
            + '\''
            + '}';
  }

  /**
   * Receives the option's key bytes, the value stored for it and the digest being built; each
   * implementation chooses what, if anything, it feeds into the digest.
   */
  public interface CacheKeyUpdater<T> {
    void update(
            @NonNull byte[] keyBytes, @NonNull T value, @NonNull MessageDigest messageDigest);
  }
}

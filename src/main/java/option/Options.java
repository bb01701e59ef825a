/*
 * Stores values keyed by Option, turning them into a disk cache key by letting each option's
 * updater add its key bytes and value to a digest in map order. Lookups fall back to the option's
 * default only when no entry exists. Equality and hashing go through the map, so instances with
 * equal entries are equal.
 */
package option;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import androidx.collection.ArrayMap;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

public final class Options implements CacheKeyUpdate {
  /**
   * Keys compare by option key only, so the map holds at most one entry per key.
   */
  public final ArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    for (int i = 0; i < values.size(); i++) {
      Option option = (Option) values.keyAt(i);
      Object value = values.valueAt(i);
      Option.CacheKeyUpdater updater = option.updater;
      // Key bytes are encoded once per Option instance and reused on later passes.
      if (option.cachedKeyBytes == null) {
        option.cachedKeyBytes = option.key.getBytes(CacheKeyUpdate.CHARSET);
      }
      updater.update(option.cachedKeyBytes, value, messageDigest);
    }
  }

  public <T> T get(@NonNull Option<T> option) {
    // indexOfKey is checked first so an entry explicitly stored as null returns null; only an
    // absent key yields defaultValue.
    return values.indexOfKey(option) >= 0 ? (T) values.getOrDefault(option, null) : option.defaultValue;
  }

  public void putAll(@NonNull Options other) {
    // Entries from other overwrite entries here whose option has the same key.
    values.putAll((androidx.collection.SimpleArrayMap<Option<?>, Object>) other.values);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Options) {
      Options other = (Options) o;
      return values.equals(other.values);
    }

    return false;
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }

  @Override
  public String toString() {
    return "Options{"
            + "values="
            + values
            + '}';
  }
}

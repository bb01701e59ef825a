package option;

/** A part of a disk cache key (Glide's Key). */
public interface CacheKeyUpdate extends com.bumptech.glide.load.Key {
}

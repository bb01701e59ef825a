/*
 * Declares a resource Transformation that also picks an encode strategy from given options.
 */
package option;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

public interface ValueTransformer<T> extends Transformation<Resource<T>> {
  com.bumptech.glide.load.EncodeStrategy getTransformation(@NonNull Options options);
}

package option;

import androidx.annotation.NonNull;

import resource.Resource;

/**
 * Returns the transformation to apply for the given options.
 */
public interface ValueTransformer<T> extends Transformation<Resource<T>> {
  com.bumptech.glide.load.c_2 getTransformation(@NonNull Options options);
}

package a3

import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * Glide's DiskCacheStrategy under the name UiUtils calls: a is ALL (source and transformed
 * images are cached).
 */
object k_2 {
    @JvmField
    val a: DiskCacheStrategy = DiskCacheStrategy.ALL
}

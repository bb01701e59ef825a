package s3

import com.bumptech.glide.load.Key
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap

/**
 * The app-version signature cache that UiUtils.loadDrawableResource fills: one key per package
 * name, as Glide's ApplicationVersionSignature keeps it.
 */
object b_2 {
    @JvmField
    val a: ConcurrentMap<String, Key> = ConcurrentHashMap()
}

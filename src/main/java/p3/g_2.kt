package p3

import com.bumptech.glide.load.Key
import com.bumptech.glide.request.RequestOptions

/** Glide's RequestOptions under the name UiUtils calls: p(key) is signature(key). */
class g_2 {
    fun p(signature: Key): RequestOptions = RequestOptions().signature(signature)
}

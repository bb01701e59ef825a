package app.prefs

import com.bumptech.glide.load.Key
import java.nio.ByteBuffer
import java.security.MessageDigest

/**
 * The signature of an Android resource, as Glide's AndroidResourceSignature builds it (whose
 * constructor is private): the app-version key followed by the night-mode bits.
 */
data class ResourceSignature(val nightMode: Int, val applicationVersion: Key) : Key {
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        applicationVersion.updateDiskCacheKey(messageDigest)
        messageDigest.update(ByteBuffer.allocate(4).putInt(nightMode).array())
    }
}

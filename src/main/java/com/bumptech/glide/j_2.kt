package com.bumptech.glide

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

/**
 * Glide's RequestBuilder under the name UiUtils calls. Each member hands on to the real builder:
 * l(url) load, l(id) placeholder, h error, e diskCacheStrategy, b centerCrop, k override,
 * H thumbnail, F load of a resource id without a signature, a apply, E into; B is the context.
 */
class j_2(glide: Glide, requests: b_2.Requests, type: Class<Drawable>, @JvmField val B: Context) {
    private var builder: RequestBuilder<Drawable> = requests.manager.`as`(type)

    fun l(url: String): j_2 = apply { builder = builder.load(url) }
    fun l(resourceId: Int): j_2 = apply { builder = builder.placeholder(resourceId) }
    fun h(resourceId: Int): j_2 = apply { builder = builder.error(resourceId) }
    fun e(strategy: DiskCacheStrategy): j_2 = apply { builder = builder.diskCacheStrategy(strategy) }
    fun b(): j_2 = apply { builder = builder.centerCrop() }
    fun k(width: Int, height: Int): j_2 = apply { builder = builder.override(width, height) }
    fun H(sizeMultiplier: Float): j_2 = apply { builder = builder.thumbnail(sizeMultiplier) }
    fun F(resourceId: Int): j_2 = apply { builder = builder.load(resourceId as Any) }
    fun a(options: RequestOptions): j_2 = apply { builder = builder.apply(options) }

    fun E(view: ImageView) {
        builder.into(view)
    }
}

package com.bumptech.glide

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View

/**
 * Glide's entry point under the name UiUtils calls: e(view) is Glide.with(view). The handle it
 * returns carries Glide (b) and the context (c) that j_2 is built from.
 */
object b_2 {
    @JvmStatic
    fun e(view: View): Requests = Requests(Glide.get(view.context), view.context, Glide.with(view))

    class Requests(@JvmField val b: Glide, @JvmField val c: Context, @JvmField val manager: RequestManager) {
        /** RequestManager.load(String): a drawable request for the url. */
        fun l(url: String): j_2 = j_2(b, this, Drawable::class.java, c).l(url)
    }
}

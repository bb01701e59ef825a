package y2

/** Glide's cache Key under the name UiUtils calls. */
typealias c_2 = com.bumptech.glide.load.Key

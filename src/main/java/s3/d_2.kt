package s3

/** Glide's ObjectKey under the name UiUtils calls. */
typealias d_2 = com.bumptech.glide.signature.ObjectKey

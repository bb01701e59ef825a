// Stand-in for StartApp's (Start.io) native ad details. Nothing loads native ads here, so no
// instance is ever delivered; the feed adapter tests for the type and binds its texts.
package com.startapp.sdk.ads.nativead

interface NativeAdDetails {
    val title: String?
    val description: String?
}

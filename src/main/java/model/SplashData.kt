package model

import app.data.DinToken
import app.model.Carousel
import content.AdStatus

/**
 * What the splash fetches before Home opens: the request methods (the fetch policy), the ad
 * settings, the carousel (banner), the app status and the token with the base file URL.
 */
data class SplashData(
    val requestMethods: Part<SummaryInfo>,
    val adStatus: Part<AdStatus>,
    val banner: Part<Carousel>,
    val appStatus: Part<SummaryModel>,
    val token: Part<DinToken>?
) {
    data class Part<T>(val data: List<T>?)
}

package model

import app.data.DinToken
import app.model.Carousel
import content.AdStatus

/**
 * What the splash fetches before Home opens: category = the request methods (the fetch policy),
 * featured = the ad settings, banner = the carousel, feature = the app status, screen = the token
 * with the base file URL.
 */
data class SplashData(
    val category: Part<SummaryInfo>,
    val featured: Part<AdStatus>,
    val banner: Part<Carousel>,
    val feature: Part<SummaryModel>,
    val screen: Part<DinToken>?
) {
    data class Part<T>(val data: List<T>?)
}

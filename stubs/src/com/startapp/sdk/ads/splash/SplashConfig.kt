// Stand-in for StartApp's (Start.io) SplashConfig: the theme and the custom screen layout that the
// splash stand-in shows.
package com.startapp.sdk.ads.splash

class SplashConfig {
    enum class Theme { ASHEN_SKY, GLOOMY }

    private var theme = Theme.ASHEN_SKY
    private var screenLayout = 0

    fun setTheme(theme: Theme): SplashConfig = apply { this.theme = theme }

    fun setCustomScreen(layout: Int): SplashConfig = apply { screenLayout = layout }

    /** The layout resource id given to setCustomScreen; 0 when none was. */
    fun getCustomScreen(): Int = screenLayout
}

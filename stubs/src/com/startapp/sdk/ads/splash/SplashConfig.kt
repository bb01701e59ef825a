// Stand-in for StartApp's (Start.io) SplashConfig: the custom screen layout that the splash
// stand-in shows (the theme is taken and not kept: the stand-in draws no themed splash).
package com.startapp.sdk.ads.splash

class SplashConfig {
    enum class Theme { ASHEN_SKY, GLOOMY }

    private var screenLayout = 0

    fun setTheme(theme: Theme): SplashConfig = this

    fun setCustomScreen(layout: Int): SplashConfig = apply { screenLayout = layout }

    /** The layout resource id given to setCustomScreen; 0 when none was. */
    fun getCustomScreen(): Int = screenLayout
}

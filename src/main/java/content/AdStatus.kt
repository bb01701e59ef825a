package content

/**
 * One ad setting, found by name ("splash_ad", "interstisial_hero_list"). interval is the server's
 * count_loop. Stored in prefs as JSON (AdStatusListType).
 */
data class AdStatus(
    var idAdmob: Int? = 0,
    var name: String? = "",
    var isEnabled: Boolean? = false,
    var isMultipleLoad: Boolean? = false,
    var adsIdAdmob: String? = "",
    var adsIdApplovin: String? = "",
    var adsIdApplovinSmall: String? = "",
    var adsIdStartio: String? = "",
    var adsIdStartioSmall: String? = "",
    @JvmField var interval: Int? = 0,
    var typeAdsBanner: String? = ""
)

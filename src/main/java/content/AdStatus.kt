package content

/**
 * One ad setting, found by name ("splash_ad", "interstisial_hero_list"). interval is the server's
 * count_loop. Stored in prefs as JSON (NaListType).
 */
data class AdStatus(
    @JvmField var idAdmob: Int? = 0,
    @JvmField var name: String? = "",
    @JvmField var isEnabled: Boolean? = false,
    @JvmField var isMultipleLoad: Boolean? = false,
    @JvmField var adsIdAdmob: String? = "",
    @JvmField var adsIdApplovin: String? = "",
    @JvmField var adsIdApplovinSmall: String? = "",
    @JvmField var adsIdStartio: String? = "",
    @JvmField var adsIdStartioSmall: String? = "",
    @JvmField var interval: Int? = 0,
    @JvmField var typeAdsBanner: String? = ""
)

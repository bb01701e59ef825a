package endorse

/**
 * A promoted app as the lists show it. Built from EndorseEntity in its column order:
 * isVisible = isEnable, packageName = packageApp, clickUrl = activityUrl, customTabUrl = webUrl.
 */
data class EndorseData(
    @JvmField var id: Int? = 0,
    @JvmField var name: String? = "",
    @JvmField var title: String? = "",
    @JvmField var isVisible: Boolean? = false,
    @JvmField var isMultipleLoad: Boolean? = false,
    @JvmField var description: String? = "",
    @JvmField var showingIndex: Int? = 0,
    @JvmField var packageName: String? = "",
    @JvmField var imageUrl: String? = "",
    @JvmField var youtubeUrl: String? = "",
    @JvmField var clickUrl: String? = "",
    @JvmField var customTabUrl: String? = ""
)

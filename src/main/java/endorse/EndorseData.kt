package endorse

/**
 * A promoted app as the lists show it (Java listeners read packageName, clickUrl and customTabUrl
 * as fields). Built from EndorseEntity in its column order:
 * isVisible = isEnable, packageName = packageApp, clickUrl = activityUrl, customTabUrl = webUrl.
 */
data class EndorseData(
    var id: Int? = 0,
    var name: String? = "",
    var title: String? = "",
    var isVisible: Boolean? = false,
    var isMultipleLoad: Boolean? = false,
    var description: String? = "",
    var showingIndex: Int? = 0,
    @JvmField var packageName: String? = "",
    var imageUrl: String? = "",
    var youtubeUrl: String? = "",
    @JvmField var clickUrl: String? = "",
    @JvmField var customTabUrl: String? = ""
)

package model

/**
 * The app status the server reports.
 */
data class SummaryModel(
    var idAppStatus: Int? = 0,
    var version: String? = "",
    var versionCode: Int? = 0,
    var isServerDown: Boolean? = false
)

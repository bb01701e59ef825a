package model

/**
 * One request method: code names a cached list ("heroes", "skins", ...); isDefaultDownloader true
 * fetches it every time, false only while its cache is empty.
 */
data class SummaryInfo(
    var id: Int? = 0,
    var code: String? = "",
    var isDefaultDownloader: Boolean? = false
)

/*
 * Gson decodes one JSON entry into this class, and any key missing from that entry keeps its zero
 * or empty default.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class DataAdditionalResponse(
    @SerializedName("id_url_tutorial") val id_url_tutorial: Int? = 0,
    @SerializedName("name") val name: String? = "",
    @SerializedName("youtube_url") val youtube_url: String? = "",
)

/*
 * Gson decodes one content entry into this class, with numeric ids for category, heroes, script
 * and content, and ListDataContentResponse carries an array of these entries under data.
 */
package app.response

import com.google.gson.annotations.SerializedName

/**
 * Each property is nullable with a default, so a missing key yields 0, empty text or false, while
 * an explicit JSON null yields null.
 */
data class DataContentResponse(
    @SerializedName("id_category") val id_category: Int? = 0,
    @SerializedName("id_heroes") val id_heroes: Int? = 0,
    @SerializedName("id_script") val id_script: Int? = 0,
    @SerializedName("id_content") val id_content: Int? = 0,
    @SerializedName("name") val name: String? = "",
    @SerializedName("image_url") val image_url: String? = "",
    @SerializedName("file_url") val file_url: String? = "",
    @SerializedName("youtube_url") val youtube_url: String? = "",
    @SerializedName("release") val release: String? = "",
    @SerializedName("size") val size: String? = "",
    @SerializedName("link_url") val link_url: String? = "",
    @SerializedName("activity_url") val activity_url: String? = "",
    @SerializedName("is_hide") val is_hide: Boolean? = false
)

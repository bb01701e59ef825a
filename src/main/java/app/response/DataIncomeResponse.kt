/*
 * Gson decodes one income entry into this class. The entry combines ad settings, such as the
 * ads_id_* unit ids, is_enable, is_multiple_load and count_loop, with display fields such as
 * title, description, image_url and web_url. ListDataIncomeResponse carries an array of these
 * entries under data.
 */
package app.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson fills absent keys with 0, empty text or false. An entry
 * that sends only some keys still decodes, but callers must treat both null and these defaults as
 * "not set".
 */
data class DataIncomeResponse(
    @SerializedName("id_admob") val id_admob: Int? = 0,
    @SerializedName("type") val type: String? = "",
    @SerializedName("name") val name: String? = "",
    @SerializedName("is_enable") val is_enable: Boolean? = false,
    @SerializedName("is_multiple_load") val is_multiple_load: Boolean? = false,
    @SerializedName("ads_id_admob") val ads_id_admob: String? = "",
    @SerializedName("ads_id_applovin") val ads_id_applovin: String? = "",
    @SerializedName("ads_id_applovin_small") val ads_id_applovin_small: String? = "",
    @SerializedName("ads_id_startio") val ads_id_startio: String? = "",
    @SerializedName("ads_id_startio_small") val ads_id_startio_small: String? = "",
    @SerializedName("count_loop") val count_loop: Int? = 0,
    @SerializedName("type_ads_banner") val type_ads_banner: String? = "",
    @SerializedName("id_endorse") val id_endorse: Int? = 0,
    @SerializedName("title") val title: String? = "",
    @SerializedName("description") val description: String? = "",
    @SerializedName("showing_index") val showing_index: Int? = 0,
    @SerializedName("package_app") val package_app: String? = "",
    @SerializedName("image_url") val image_url: String? = "",
    @SerializedName("youtube_url") val youtube_url: String? = "",
    @SerializedName("activity_url") val activity_url: String? = "",
    @SerializedName("web_url") val web_url: String? = ""
)

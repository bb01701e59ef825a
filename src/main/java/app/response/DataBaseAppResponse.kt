/*
 * Gson decodes one app status entry into this class, matching each JSON key through
 * @SerializedName, and ListDataBaseAppResponse carries an array of these entries under data.
 */
package app.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a missing key leaves 0, empty text or false, while a key sent
 * as JSON null leaves the property null.
 */
data class DataBaseAppResponse(
    @SerializedName("id_app_status") val id_app_status: Int? = 0,
    @SerializedName("type") val type: String? = "",
    @SerializedName("version") val version: String? = "",
    @SerializedName("version_code") val version_code: Int? = 0,
    @SerializedName("is_server_down") val is_server_down: Boolean? = false,
    @SerializedName("id_request_method") val id_request_method: Int? = 0,
    @SerializedName("is_online_request") val is_online_request: Boolean? = false,
    @SerializedName("name") val name: String? = "",
    @SerializedName("token") val token: String? = "",
    // Serialized as "base_file_url", but the property itself is named base_files
    @SerializedName("base_file_url") val base_files: String? = ""
)

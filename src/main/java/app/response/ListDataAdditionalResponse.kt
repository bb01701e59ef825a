/*
 * Gson target whose data key holds the response's DataAdditionalResponse entries.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class ListDataAdditionalResponse(
    @SerializedName("data") val data: List<DataAdditionalResponse>
)

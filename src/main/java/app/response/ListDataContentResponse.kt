/*
 * Gson target whose data key holds the response's DataContentResponse entries.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class ListDataContentResponse(
    @SerializedName("data") val data: List<DataContentResponse>
)

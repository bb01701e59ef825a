/*
 * Gson target whose data key holds the response's DataBaseAppResponse entries.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class ListDataBaseAppResponse(
    @SerializedName("data") val data: List<DataBaseAppResponse>
)

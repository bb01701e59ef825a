/*
 * Gson target whose data key holds the response's DataIncomeResponse entries.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class ListDataIncomeResponse(
    @SerializedName("data") val data: List<DataIncomeResponse>
)

/*
 * Gives Gson the generic type List<SummaryInfo>, which erasure would otherwise lose.
 */
package app.prefs

import com.google.gson.reflect.TypeToken
import model.SummaryInfo

class SummaryInfoListType : TypeToken<List<SummaryInfo>>()

/*
 * Gives Gson the generic type List<AdStatus>, which erasure would otherwise lose.
 */
package app.prefs

import com.google.gson.reflect.TypeToken
import content.AdStatus

class AdStatusListType : TypeToken<List<AdStatus>>()

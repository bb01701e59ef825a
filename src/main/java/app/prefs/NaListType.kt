package app.prefs

import app.model.AdStatus

/**
 * Declared as a subclass so List<AdStatus> stays readable as the generic supertype argument.
 */
class NaListType : p9.a_2<List<AdStatus>>()

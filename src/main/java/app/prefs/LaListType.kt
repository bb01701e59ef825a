package app.prefs

import app.model.SummaryInfo

/**
 * Declared as a subclass so List<SummaryInfo> stays readable as the generic supertype argument.
 */
class LaListType : p9.a_2<List<SummaryInfo>>()

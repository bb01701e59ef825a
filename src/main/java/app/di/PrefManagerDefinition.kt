/*
 * Builds PrefManager from the Android context that Koin was started with.
 */
package app.di

import app.prefs.PrefManager

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val PrefManagerDefinition: Scope.(DefinitionParameters) -> PrefManager = {
    PrefManager(androidContext())
}

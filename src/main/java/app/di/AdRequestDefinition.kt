package app.di

import com.google.android.gms.ads.AdRequest

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Registered as single, so one AdRequest with builder defaults is shared.
 */
val AdRequestDefinition: Scope.(DefinitionParameters) -> AdRequest = {
    AdRequest.Builder().build()

}

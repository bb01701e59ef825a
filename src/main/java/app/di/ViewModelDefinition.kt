package app.di

import com.google.android.gms.ads.AdRequest as RemoteConfig

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Registered as single, so one RemoteConfig with builder defaults is shared.
 */
val ViewModelDefinition: Scope.(DefinitionParameters) -> RemoteConfig = {
    RemoteConfig.Builder().build()

}

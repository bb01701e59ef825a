/*
 * Builds RemoteDataSource around the Retrofit ApiService single from ApiServiceDefinition.
 */
package app.di

import app.remote.RemoteDataSource

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val RemoteDataSourceDefinition: Scope.(DefinitionParameters) -> RemoteDataSource = {
    RemoteDataSource(apiService = get())
}

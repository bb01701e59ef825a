/*
 * Koin definition that builds AppRepository from the remote source, local source and PrefManager,
 * and exposes it as IAppRepository.
 */
package app.di

import app.repository.AppRepository
import app.repository.IAppRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val AppRepositoryDefinition: Scope.(DefinitionParameters) -> IAppRepository = {
    AppRepository(
        remoteDataSource = get(),
        localDataSource = get(),
        prefManager = get()
    )
}

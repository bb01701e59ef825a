package app.di

import heroes.HeroViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import ui.detail.FeedbackViewModel
import viewmodel.SplashViewModel

object AppModules {

    /**
     * Defines a module of the app using Koin module syntax
     */
    val databaseModule = module {
        // factory asks the one SkinsDatabase single for its DAO on each injection; it hands back the same one.
        factory(definition = SkinDaoDefinition)

        single(definition = SkinsDatabaseDefinition)
    }

    val networkModule = module {

        // A single client, so ApiServiceDefinition reuses its timeouts and logging.
        single(definition = OkHttpClientDefinition)
        single(definition = ApiServiceDefinition)

    }

    val repositoryModule = module {
        single(definition = LocalSkinSourceDefinition)
        single(definition = RemoteDataSourceDefinition)

        single(definition = AppRepositoryDefinition)
    }

    val preferencesModule = module {
        single(definition = PrefManagerDefinition)
    }

    val viewModelModule = module {
        single(definition = AdRequestDefinition)
        viewModel { SplashViewModel(get()) }
        viewModel { HeroViewModel(get()) }
        viewModel { FeedbackViewModel(get()) }
    }
}

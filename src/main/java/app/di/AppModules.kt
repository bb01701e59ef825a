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
        // factory hands out a new SkinDao per injection, all from the one SkinsDatabase single.
        factory(definition = SkinDaoDefinition)

        single(definition = SkinsDatabaseDefinition)
    }

    val networkModule = module {

        // A single client, so SkinApiDefinition reuses its timeouts and logging.
        single(definition = OkHttpClientDefinition)
        single(definition = SkinApiDefinition)

    }

    val repositoryModule = module {
        single(definition = LocalSkinSourceDefinition)
        single(definition = SkinRepositoryDefinition)

        single(definition = SkinManagerDefinition)
    }

    val preferencesModule = module {
        single(definition = SettingsStoreDefinition)
    }

    val viewModelModule = module {
        single(definition = ViewModelDefinition)
        viewModel { SplashViewModel(get()) }
        viewModel { HeroViewModel(get()) }
        viewModel { FeedbackViewModel(get()) }
    }
}

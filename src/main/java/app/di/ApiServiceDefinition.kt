package app.di

import app.api.ApiService

import com.google.gson.Gson

import okhttp3.OkHttpClient

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

val ApiServiceDefinition: Scope.(DefinitionParameters) -> ApiService = {
    Retrofit.Builder()
        .run {
            // Retrofit rejects a base URL that does not end in "/".
            // The system property skin.api.url points the app at another server (the stand-in).
            baseUrl(System.getProperty("skin.api.url") ?: "https://skin-api.example/api/")
            addConverterFactory(GsonConverterFactory.create(Gson()))
            // Requires the OkHttpClient single from networkModule.
            client(get<OkHttpClient>())
            build()
        }.create(ApiService::class.java)
}

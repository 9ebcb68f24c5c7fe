/*
 * Gives Hilt a single AppRepository for the whole app, so every place that injects it, such as
 * ScanActivityViewModel, shares one instance.
 */
package com.example.datarecoveryapp.di

import com.example.datarecoveryapp.data.repository.AppRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    @Singleton
    fun provideAppRepository(): AppRepository = AppRepository()
}

package com.ralrolor.helpdesk.app.di.module

import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.FdClientImpl
import com.dorvalin.ralrolor.backend.IrisClientImpl

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class FdClientModule {


    /**
     * One FdClientImpl, built around a new IrisClientImpl, serves every FdClient injection.
     */
    @Provides
    @Singleton
    fun fdClient():FdClient{
        return FdClientImpl(IrisClientImpl())
    }


}

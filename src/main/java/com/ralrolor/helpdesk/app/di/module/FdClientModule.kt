package com.ralrolor.helpdesk.app.di.module

import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.IrisClientImpl
import com.dorvalin.ralrolor.backend.NativeFdClientImpl
import com.dorvalin.ralrolor.backend.UserAbilitiesRepository

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class FdClientModule {


    /**
     * One NativeFdClientImpl (the Go client), built around a new IrisClientImpl, serves every
     * FdClient injection, as AppModule2.provideFdClient builds it for the app's graph.
     */
    @Provides
    @Singleton
    fun fdClient():FdClient{
        return NativeFdClientImpl(IrisClientImpl(), UserAbilitiesRepository())
    }


}

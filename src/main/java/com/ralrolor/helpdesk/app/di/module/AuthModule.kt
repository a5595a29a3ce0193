/*
 * Binds every UserManager injection to FdUserManager, with the binding scoped as a singleton.
 */
package com.ralrolor.helpdesk.app.di.module

import com.ralrolor.helpdesk.app.FdUserManager
import com.ralrolor.helpdesk.app.UserManager

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
interface AuthModule {

  @Binds
  @Singleton
  fun fdUserManager(userManager: FdUserManager): UserManager

}

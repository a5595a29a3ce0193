/*
 * Supplies a SocketManager from LoggedInModule.socketManager. It takes no dependencies besides the
 * module and rejects a null result.
 */
package com.ralrolor.helpdesk.app.di.module.user;

import com.dorvalin.ralrolor.backend.collision.socket.SocketManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoggedInModule_SocketManagerFactory implements Factory<SocketManager> {
  private final LoggedInModule module;

  public LoggedInModule_SocketManagerFactory(LoggedInModule module) {
    this.module = module;
  }

  /**
   * Calls the module on every request and keeps no instance of its own.
   */
  @Override
  public SocketManager get() {
    return socketManager(module);
  }

  public static LoggedInModule_SocketManagerFactory create(LoggedInModule module) {
    return new LoggedInModule_SocketManagerFactory(module);
  }

  /**
   * A null return from the module surfaces here as a NullPointerException.
   */
  public static SocketManager socketManager(LoggedInModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.socketManager());
  }
}

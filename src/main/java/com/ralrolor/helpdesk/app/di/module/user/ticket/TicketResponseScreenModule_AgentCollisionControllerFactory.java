/*
 * Supplies the CollisionController for the ticket response screen. get() resolves a socket
 * manager, a settings controller and user abilities from their providers, then passes them to the
 * module's agentCollisionController, which picks the controller type. Each get() builds a new
 * controller, and a null result is rejected before it reaches the caller.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import com.dorvalin.ralrolor.backend.agent_collision.controller.CollisionController;
import com.dorvalin.ralrolor.backend.collision.socket.SocketManager;
import com.dorvalin.ralrolor.backend.bootstrap.model.UserAbilities;
import com.dorvalin.ralrolor.backend.settings.SettingsController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketResponseScreenModule_AgentCollisionControllerFactory implements Factory<CollisionController> {
  private final TicketResponseScreenModule module;

  private final Provider<SocketManager> socketManagerProvider;

  private final Provider<SettingsController> settingsControllerProvider;

  private final Provider<UserAbilities> userAbilitiesProvider;

  public TicketResponseScreenModule_AgentCollisionControllerFactory(
      TicketResponseScreenModule module, Provider<SocketManager> socketManagerProvider,
      Provider<SettingsController> settingsControllerProvider,
      Provider<UserAbilities> userAbilitiesProvider) {
    this.module = module;
    this.socketManagerProvider = socketManagerProvider;
    this.settingsControllerProvider = settingsControllerProvider;
    this.userAbilitiesProvider = userAbilitiesProvider;
  }

  @Override
  public CollisionController get() {
    // All three providers are resolved even when the RTS branch of the module method ignores the
    // socket manager and the settings controller.
    return agentCollisionController(module, socketManagerProvider.get(), settingsControllerProvider.get(), userAbilitiesProvider.get());
  }

  public static TicketResponseScreenModule_AgentCollisionControllerFactory create(
      TicketResponseScreenModule module, Provider<SocketManager> socketManagerProvider,
      Provider<SettingsController> settingsControllerProvider,
      Provider<UserAbilities> userAbilitiesProvider) {
    return new TicketResponseScreenModule_AgentCollisionControllerFactory(module, socketManagerProvider, settingsControllerProvider, userAbilitiesProvider);
  }

  /**
   * Static form that lets callers with already resolved dependencies reuse the same null check
   * without building a factory.
   */
  public static CollisionController agentCollisionController(TicketResponseScreenModule instance,
      SocketManager socketManager, SettingsController settingsController,
      UserAbilities userAbilities) {
    return Preconditions.checkNotNullFromProvides(instance.agentCollisionController(socketManager, settingsController, userAbilities));
  }
}

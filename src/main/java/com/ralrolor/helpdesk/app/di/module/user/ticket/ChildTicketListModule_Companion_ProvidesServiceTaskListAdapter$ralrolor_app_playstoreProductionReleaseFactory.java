/*
 * Supplies a ChildTicketListAdapter by calling a method on ChildTicketListModule.Companion. This
 * factory therefore carries no module and no providers. Each get call invokes the Companion method
 * again, and checkNotNullFromProvides rejects any null the method returns.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import com.ralrolor.helpdesk.ui.common.list.adapter.ChildTicketListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChildTicketListModule_Companion_ProvidesServiceTaskListAdapter$ralrolor_app_playstoreProductionReleaseFactory implements Factory<ChildTicketListAdapter> {
  @Override
  public ChildTicketListAdapter get() {
    return providesServiceTaskListAdapter$ralrolor_app_playstoreProductionRelease();
  }

  public static ChildTicketListModule_Companion_ProvidesServiceTaskListAdapter$ralrolor_app_playstoreProductionReleaseFactory create(
      ) {
    // With no fields to vary, create returns one shared instance from the nested InstanceHolder,
    // initialized by the JVM on first access.
    return InstanceHolder.INSTANCE;
  }

  public static ChildTicketListAdapter providesServiceTaskListAdapter$ralrolor_app_playstoreProductionRelease(
      ) {
    return Preconditions.checkNotNullFromProvides(ChildTicketListModule.Companion.providesServiceTaskListAdapter$ralrolor_app_playstoreProductionRelease());
  }

  private static final class InstanceHolder {
    private static final ChildTicketListModule_Companion_ProvidesServiceTaskListAdapter$ralrolor_app_playstoreProductionReleaseFactory INSTANCE = new ChildTicketListModule_Companion_ProvidesServiceTaskListAdapter$ralrolor_app_playstoreProductionReleaseFactory();
  }
}

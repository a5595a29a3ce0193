/*
 * Declares another javax.inject scope annotation for scoped bindings, with no members.
 */
package com.ralrolor.helpdesk.app.di.scope;

import javax.inject.Scope;

@Scope
public @interface BroadcastScope { }

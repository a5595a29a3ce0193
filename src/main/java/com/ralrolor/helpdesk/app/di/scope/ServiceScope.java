package com.ralrolor.helpdesk.app.di.scope;

import javax.inject.Scope;

/**
 * it's similar to {@link ActivityScope} but for Service.
 */
@Scope
public @interface ServiceScope { }

package com.ralrolor.helpdesk.app.di.scope;

import javax.inject.Scope;

/**
 * Fragment scope - to annotate all dependencies that live for the lifetime of the <strong>Fragment</strong>
 */
@Scope
public @interface FragmentScope { }

/*
 * Supplies RequesterFormUseCase objects for dependency injection: one shared factory, created
 * lazily through a holder class on first use of create, builds a new use case on every get call.
 */
package com.dorvalin.ralrolor.backend.forms;

import javax.inject.Provider;

public final class RequesterFormUseCase_Factory implements Provider {
    @Override
    public RequesterFormUseCase get() {
        return newInstance();
    }

    public static RequesterFormUseCase_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static RequesterFormUseCase newInstance() {
        return new RequesterFormUseCase();
    }

    private static final class InstanceHolder {
        private static final RequesterFormUseCase_Factory INSTANCE = new RequesterFormUseCase_Factory();

        private InstanceHolder() {
        }
    }
}

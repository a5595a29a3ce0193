/*
 * Supplies a CannedResponseListAdapter on demand: get() resolves a Context from contextProvider
 * and hands it, with the stored module, to provideInstance, which calls the module's createAdapter
 * and null-checks the result. Nothing is cached, so every get() yields a fresh adapter.
 */
package app.di4;

import android.content.Context;

import com.ralrolor.helpdesk.ui.ticket.adapter.CannedResponseListAdapter;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CannedResponseListAdapterFactory implements Provider<CannedResponseListAdapter> {
    private final CannedResponseModule2 module;
    private final Provider<Context> contextProvider;

    public CannedResponseListAdapterFactory(CannedResponseModule2 cannedResponseModule,
                                            Provider<Context> contextProvider) {
        this.module = cannedResponseModule;
        this.contextProvider = contextProvider;
    }

    public static CannedResponseListAdapter provideInstance(CannedResponseModule2 cannedResponseModule, Context context) {
        // checkNotNull throws a NullPointerException if createAdapter ever returns null, so
        // callers never receive a null adapter.
        return Preconditions.checkNotNull(cannedResponseModule.createAdapter(context));
    }

    public static CannedResponseListAdapterFactory create(CannedResponseModule2 cannedResponseModule, Provider<Context> contextProvider) {
        return new CannedResponseListAdapterFactory(cannedResponseModule, contextProvider);
    }

    @Override
    public CannedResponseListAdapter get() {
        return provideInstance(module, contextProvider.get());
    }
}

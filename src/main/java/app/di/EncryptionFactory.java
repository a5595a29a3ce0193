/*
 * Creates an Encryption from an Android Context via EncryptionModule.provideEncryption. The
 * Context comes from an injected provider and is read each time get() runs.
 */
package app.di;

import android.content.Context;

import com.dorvalin.ralrolor.backend.login.encryption.Encryption;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class EncryptionFactory implements Provider<Encryption> {
    private final EncryptionModule module;
    private final Provider<Context> provider;

    public EncryptionFactory(EncryptionModule module, Provider<Context> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static EncryptionFactory create(EncryptionModule module, Provider<Context> provider) {
        return new EncryptionFactory(module, provider);
    }

    /**
     * Static entry point for callers that already hold a Context; get() also goes through it.
     */
    public static Encryption provideEncryption(EncryptionModule module, Context context) {

        // Checks the module result for null, so anything that depends on Encryption cannot be
        // handed null.
        return Preconditions.checkNotNullFromProvides(
                module.provideEncryption(context)
        );
    }

    @Override
    public Encryption get() {
        return provideEncryption(this.module, this.provider.get());
    }
}

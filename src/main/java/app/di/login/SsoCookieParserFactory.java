/*
 * Supplies an SsoCookieParser by calling LoginModule.provideSsoCookieParser, which takes no
 * dependencies and constructs a new parser on each call, so this provider holds only the module.
 * get() stores nothing, so each call yields a distinct parser.
 */
package app.di.login;

import com.dorvalin.ralrolor.backend.login.sso.SsoCookieParser;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SsoCookieParserFactory implements Provider<SsoCookieParser> {
    private final LoginModule module;

    public SsoCookieParserFactory(LoginModule module) {
        this.module = module;
    }

    public static SsoCookieParser provideSsoCookieParser(LoginModule module) {
        return Preconditions.checkNotNull(module.provideSsoCookieParser());
    }

    public static SsoCookieParserFactory create(LoginModule module) {
        return new SsoCookieParserFactory(module);
    }

    @Override
    public SsoCookieParser get() {
        return provideSsoCookieParser(module);
    }
}

/*
 * Process-wide singleton holding one RootTelemetryConfiguration. Passing null to setConfig
 * installs an all-default config. A non-null config replaces the stored one only when nothing is
 * stored yet or the stored config's Y() is lower.
 */
package app.playservices;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;

public final class TelemetryConfigManager {
    private RootTelemetryConfiguration config;
    private static final RootTelemetryConfiguration defaultConfig = new RootTelemetryConfiguration(0, false, false, 0, 0);
    private static TelemetryConfigManager instance;

    @RecentlyNonNull
    public static synchronized TelemetryConfigManager getInstance() {
        if (instance == null) {
            instance = new TelemetryConfigManager();
        }

        return instance;
    }

    @RecentlyNullable
    public RootTelemetryConfiguration getConfig() {
        // Returns null until setConfig has run at least once.
        return config;
    }

    public final synchronized void setConfig(RootTelemetryConfiguration config) {
        if (config == null) {
            this.config = defaultConfig;
        } else {
            RootTelemetryConfiguration current = this.config;
            // For example, with a stored Y() of 3, a new config with Y() 5 replaces it, while one
            // with Y() 3 or lower is ignored.
            if (current == null || current.Y() < config.Y()) {
                this.config = config;
            }

        }
    }

    private TelemetryConfigManager() {
    }
}

package app.perf;

import app.config.PerfConfig;
import app.core.CoreApp;
import app.inject.ValueProvider;
import app.install.InstallationIdSource;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

/**
 * The performance monitoring service of one Firebase app, with what it is built from: the app,
 * the remote config and transport providers, the installation, the remote config manager, the
 * settings and the session manager.
 */
public final class PerformanceService {
    public final CoreApp app;
    public final ValueProvider remoteConfigProvider;
    public final InstallationIdSource installations;
    public final ValueProvider transportProvider;
    public final RemoteConfigManager remoteConfigManager;
    public final PerfConfig config;
    public final SessionManager sessionManager;

    public PerformanceService(CoreApp app, ValueProvider remoteConfigProvider, InstallationIdSource installations,
                              ValueProvider transportProvider, RemoteConfigManager remoteConfigManager,
                              PerfConfig config, SessionManager sessionManager) {
        this.app = app;
        this.remoteConfigProvider = remoteConfigProvider;
        this.installations = installations;
        this.transportProvider = transportProvider;
        this.remoteConfigManager = remoteConfigManager;
        this.config = config;
        this.sessionManager = sessionManager;
    }
}

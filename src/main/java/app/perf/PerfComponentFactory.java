/*
 * Builds a new PerformanceService on each get call. It takes one value from each of seven injected
 * providers and casts it to the constructor's parameter type. Providers are matched by position:
 * the nth constructor argument feeds the nth service argument. Each get queries every provider
 * again, so whether instances are shared depends on those providers.
 */
package app.perf;

import app.config.PerfConfig;
import app.core.CoreApp;
import app.inject.ValueProvider;
import app.install.InstallationIdSource;
import app.provision.InstanceProvider;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

public final class PerfComponentFactory implements InstanceProvider {

    public final InstanceProvider app;
    public final InstanceProvider config;
    public final InstanceProvider sessionManager;
    public final InstanceProvider appState;
    public final InstanceProvider remoteConfigManager;
    public final InstanceProvider configResolver;
    public final InstanceProvider firebasePerformance;

    /**
     * The casts in get define the required types, not the field names: the third provider must
     * yield an InstallationIdSource and the seventh a SessionManager.
     */
    public PerfComponentFactory(InstanceProvider provider1,
                                InstanceProvider provider2,
                                InstanceProvider provider3,
                                InstanceProvider provider4,
                                InstanceProvider provider5,
                                InstanceProvider provider6,
                                InstanceProvider provider7) {

        this.app = provider1;
        this.config = provider2;
        this.sessionManager = provider3;
        this.appState = provider4;
        this.remoteConfigManager = provider5;
        this.configResolver = provider6;
        this.firebasePerformance = provider7;
    }

    @Override
    public final Object get() {
        // A provider that returns the wrong type fails with ClassCastException before the service
        // is built, and the providers after it are not queried.
        CoreApp arg1 = (CoreApp) this.app.get();
        ValueProvider arg2 = (ValueProvider) this.config.get();
        InstallationIdSource arg3 = (InstallationIdSource) this.sessionManager.get();
        ValueProvider arg4 = (ValueProvider) this.appState.get();
        RemoteConfigManager arg5 = (RemoteConfigManager) this.remoteConfigManager.get();
        PerfConfig arg6 = (PerfConfig) this.configResolver.get();
        SessionManager arg7 = (SessionManager) this.firebasePerformance.get();

        return new PerformanceService(arg1, arg2, arg3, arg4,
                arg5, arg6, arg7);
    }
}

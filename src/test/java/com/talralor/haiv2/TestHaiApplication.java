package com.talralor.haiv2;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.robolectric.shadows.ShadowContentResolver;

/**
 * The application the tests and the start run (Robolectric takes Test + the manifest's
 * application class from the test class path). Every test gets a new application, but in the same
 * JVM: the statics of the earlier test stay. So before HaiApplication starts, what a new process
 * would not have is dropped (TestApp.newProcess); then, as the platform does, the manifest's
 * content providers are made and attached (Facebook's and Firebase's SDKs and androidx.startup's
 * initializers start there), highest initOrder first, and the application starts.
 */
public class TestHaiApplication extends HaiApplication {

  @Override
  public void onCreate() {
    // Crashlytics hands an uncaught exception on to the handler it found at its start, and with
    // none (a plain JVM, unlike a device) ends the JVM: print it instead, so the test reports it.
    if (Thread.getDefaultUncaughtExceptionHandler() == null) {
      Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
        System.err.println("Uncaught exception on " + thread.getName());
        e.printStackTrace();
      });
    }
    TestApp.newProcess(this);
    try {
      ProviderInfo[] declared = getPackageManager().getPackageInfo(getPackageName(),
          PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers;
      List<ProviderInfo> providers = new ArrayList<>(Arrays.asList(declared));
      providers.sort((a, b) -> b.initOrder - a.initOrder); // stable: else in the manifest's order
      for (ProviderInfo info : providers) {
        ContentProvider provider = (ContentProvider) Class.forName(info.name).getDeclaredConstructor().newInstance();
        provider.attachInfo(this, info);
        for (String authority : info.authority.split(";")) {
          ShadowContentResolver.registerProviderInternal(authority, provider);
        }
      }
    } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
      throw new IllegalStateException(e);
    }
    super.onCreate();
  }
}

package com.talralor.haiv2;

/**
 * The application the tests run (Robolectric takes Test + the manifest's application class from
 * the test class path). Every test gets a new application, but in the same JVM: the statics of the
 * earlier test stay. So before HaiApplication starts, what a new process would not have is dropped
 * (TestApp.newProcess), then the application starts as it does on a device.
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
    super.onCreate();
  }
}

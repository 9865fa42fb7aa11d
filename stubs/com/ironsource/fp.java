// Stand-in for an internal class of ironSource LevelPlay (com.ironsource, R8-named). The served
// mediation-sdk versions give these names to other classes, so that jar stays out of the build.
// The integration test suite's launcher: b records the TestSuiteActivity that opened. Reached only
// from the app's merged dispatchers.
package com.ironsource;

import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;

public class fp {
    public TestSuiteActivity activity;

    public static void b(fp launcher, TestSuiteActivity activity) {
        launcher.activity = activity;
    }
}

// Stand-in for ironSource LevelPlay's TestSuiteActivity (com.ironsource.mediationsdk.testSuite),
// which the registry doesn't serve in the app's version: the screen of the integration test suite
// (the app's code only passes it on; see com.ironsource.fp).
package com.ironsource.mediationsdk.testSuite;

import android.app.Activity;

public class TestSuiteActivity extends Activity {
}

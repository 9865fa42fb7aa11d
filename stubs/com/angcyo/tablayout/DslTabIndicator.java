// Stand-in for DslTabLayout's indicator settings (com.angcyo.tablayout), which Maven Central
// doesn't serve: the ids the app's tab view finders look for inside a tab (-1 when not set).
package com.angcyo.tablayout;

public class DslTabIndicator {
    public int iconContainerId = -1;
    public int iconId = -1;
}

// Stand-in for MobSDK's SessionConfigurer (com.mob.commons), which the registry doesn't serve: decode gives
// a key back as it is (the keys reach it in plain text).
package com.mob.commons;

public class SessionConfigurer {
    private SessionConfigurer() {
    }

    public static String decode(String key) {
        return key;
    }
}

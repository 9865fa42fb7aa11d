// Stand-in for MobSDK's CharacterStatusMapping (com.mob.commons), which the registry doesn't serve:
// decode gives a name back cut to the longest length allowed (the names reach it in plain text).
package com.mob.commons;

public class CharacterStatusMapping {
    private CharacterStatusMapping() {
    }

    public static String decode(String name, int maxLength) {
        if (name == null || name.length() <= maxLength) {
            return name;
        }
        return name.substring(0, maxLength);
    }
}

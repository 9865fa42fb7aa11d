/*
 * Plain serializable role play summary: id, name, user character and sharing flag, with no JSON
 * keys.
 */
package com.talralor.haiv2.home.story;

import java.io.Serializable;

public class RolePlayQueryBean implements Serializable {
    public long roleplayId;
    public String roleplayName;
    public String userCharacter;
    public boolean hasSharedData;
}

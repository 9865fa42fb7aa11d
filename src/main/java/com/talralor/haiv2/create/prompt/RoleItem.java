/*
 * Holds one agent's base id, name and avatar, plus two flags: faceScanDone and isSelf.
 */
package com.talralor.haiv2.create.prompt;

import java.io.Serializable;

public class RoleItem implements Serializable {
    public String agentBaseId;
    public String name;
    public String avatar;
    public boolean faceScanDone;
    public boolean isSelf;
}

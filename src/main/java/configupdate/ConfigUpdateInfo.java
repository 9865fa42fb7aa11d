package configupdate;

import java.util.Set;

/** One remote config update: the keys whose values changed. */
public final class ConfigUpdateInfo {

    public Set<String> updatedKeys;
}

package util;

import java.util.ArrayList;

/**
 * The answer to a permission request: the permissions granted (and whether that is all of those
 * asked for), or the ones refused.
 */
public interface PermissionCallback {
    void onPermissionsGranted(ArrayList permissions, boolean allGranted);

    void onPermissionsDenied(ArrayList permissions);
}

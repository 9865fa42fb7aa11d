/*
 * Collects permission names, then request() splits them into ones already held and missing ones.
 * With none missing, the callback hears every name as granted at once. Otherwise, if the context
 * is a ComponentActivity, the missing names are asked of the user through a one-off launcher and
 * the answer is merged with the held ones; if not, the missing names are reported denied straight
 * away. Add every permission before request(), since the result handler reads the same list later.
 */
package permissions;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Map;

import util.PermissionCallback;

/**
 * Asks for runtime permissions: with(context), permission(name) for each, then request(callback).
 * What is granted already is answered at once; the rest is asked of the user through the
 * activity, and the callback hears what was granted and what was refused.
 */
public final class PermissionRequest {
    /**
     * Counts up on each launch so every registration gets its own key, e.g. permissions#0 then
     * permissions#1.
     */
    private static int nextKey;

    public final Context context;
    public final ArrayList<String> permissions = new ArrayList<>();

    private PermissionRequest(Context context) {
        this.context = context;
    }

    public static PermissionRequest with(Context context) {
        return new PermissionRequest(context);
    }

    public PermissionRequest permission(String permission) {
        permissions.add(permission);
        return this;
    }

    public void request(PermissionCallback callback) {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            // The list is a copy; true says all were granted.
            callback.onPermissionsGranted(new ArrayList<>(permissions), true);
            return;
        }
        if (!(context instanceof ComponentActivity)) {
            // No activity means no dialog; only missing names are reported, and held ones go
            // unmentioned.
            callback.onPermissionsDenied(missing);
            return;
        }
        ComponentActivity activity = (ComponentActivity) context;
        // A one-element array lets the lambda reach its own launcher and unregister it.
        final ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("permissions#" + (nextKey++),
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    ArrayList<String> granted = new ArrayList<>();
                    ArrayList<String> denied = new ArrayList<>();
                    for (String permission : permissions) {
                        // A name is granted if held already or answered true; a false or absent
                        // answer denies it, and a mixed answer fires both callbacks.
                        if (!missing.contains(permission) || Boolean.TRUE.equals(result.get(permission))) {
                            granted.add(permission);
                        } else {
                            denied.add(permission);
                        }
                    }
                    if (!granted.isEmpty()) {
                        callback.onPermissionsGranted(granted, denied.isEmpty());
                    }
                    if (!denied.isEmpty()) {
                        callback.onPermissionsDenied(denied);
                    }
                });
        launcher[0].launch(missing.toArray(new String[0]));
    }
}

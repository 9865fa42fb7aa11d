package callbacks

import util.PermissionCallback
import java.util.ArrayList

/**
 * The answer to the microphone request of the hold-to-talk button. Nothing is recorded on the
 * press that asked; once granted, the next press records. A refusal leaves voice input off.
 */
class PermissionResultCallback : PermissionCallback {
    override fun onPermissionsGranted(permissions: ArrayList<*>, allGranted: Boolean) {
    }

    override fun onPermissionsDenied(permissions: ArrayList<*>) {
    }
}

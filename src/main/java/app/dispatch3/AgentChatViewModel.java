package app.dispatch3;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import camera.StateError;

/**
 * A camera being opened: its {@link #state}, the mode of its capture {@link #session}, the
 * session configs attached to it ({@link #attachState}) and its id ({@link #cameraInfo}).
 */
public final class AgentChatViewModel {
    public final Session session = new Session();
    public final AttachState attachState = new AttachState();
    public final CameraInfo cameraInfo;
    public int state;
    public StateError error;

    public AgentChatViewModel(String cameraId) {
        this.cameraInfo = new CameraInfo(cameraId);
    }

    public void setState(int state) {
        updateState(state, null, false);
    }

    /** Moves to [state] with its error (or none); a notify request logs the change. */
    public void updateState(int state, StateError error, boolean notify) {
        this.state = state;
        this.error = error;
        if (notify) {
            debugLog("Transitioning camera internal state to " + state, null);
        }
    }

    public void debugLog(String message, Throwable throwable) {
        Log.d("Camera2CameraImpl", "{Camera@" + cameraInfo.cameraId + "} " + message, throwable);
    }

    public static final class Session {
        public int mode;
    }

    public static final class AttachState {
        private final List<Object> attachedConfigs = new ArrayList<>();

        public Collection<?> getAttachedConfigs() {
            return attachedConfigs;
        }
    }

    public static final class CameraInfo {
        public final String cameraId;

        CameraInfo(String cameraId) {
            this.cameraId = cameraId;
        }
    }
}

package w;

import androidx.camera.core.SafeCloseImageReaderProxy;
import androidx.camera.core.impl.ImageReaderProxy;

/** CameraX's image reader that closes itself once its last image is closed; {@link #a()} asks it to. */
public final class r0_2 extends SafeCloseImageReaderProxy {
    public r0_2(ImageReaderProxy reader) {
        super(reader);
    }

    public void a() {
        safeClose();
    }
}

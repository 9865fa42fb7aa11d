package f0;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Size;

import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.utils.Exif;

/**
 * A captured image on its way through CameraX's processing steps: {@link #a} the payload (an
 * image or its JPEG bytes), {@link #b} its exif data, {@link #d} its size, {@link #e} the crop
 * rect, {@link #f} the rotation in degrees, {@link #g} the sensor-to-buffer transform and
 * {@link #h} the capture result it came from.
 */
public final class c_2 {
    public final Object a;
    public final Exif b;
    public final Size d;
    public final Rect e;
    public final int f;
    public final Matrix g;
    public final CameraCaptureResult h;

    private c_2(Object data, Exif exif, Size size, Rect cropRect, int rotationDegrees, Matrix transform,
                CameraCaptureResult captureResult) {
        this.a = data;
        this.b = exif;
        this.d = size;
        this.e = cropRect;
        this.f = rotationDegrees;
        this.g = transform;
        this.h = captureResult;
    }

    /** A packet holding a decoded image. */
    public static c_2 a(Object image, Exif exif, Size size, Rect cropRect, int rotationDegrees, Matrix transform,
                        CameraCaptureResult captureResult) {
        return new c_2(image, exif, size, cropRect, rotationDegrees, transform, captureResult);
    }

    /** A packet holding JPEG bytes. */
    public static c_2 b(byte[] bytes, Exif exif, Size size, Rect cropRect, int rotationDegrees, Matrix transform,
                        CameraCaptureResult captureResult) {
        return new c_2(bytes, exif, size, cropRect, rotationDegrees, transform, captureResult);
    }
}

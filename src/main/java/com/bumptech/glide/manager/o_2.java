/*
 * Adapts a platform ImageReader to CameraX's ImageReaderProxy: each acquired Image is wrapped in a
 * Frame, and the other reader calls are passed straight through. Every reader method is
 * synchronized on the proxy, so acquiring, closing and changing the listener from different
 * threads happen one at a time. Frame builds its plane views and image info once, in its
 * constructor. Closing a Frame closes the platform image it holds.
 */
package com.bumptech.glide.manager;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import androidx.camera.core.FlashState;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.ImmutableImageInfo;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.TagBundle;

import java.nio.ByteBuffer;
import java.util.concurrent.Executor;

/** CameraX's image-reader proxy over a platform ImageReader: its images come out as ImageProxy. */
public final class o_2 implements ImageReaderProxy {
    private final ImageReader reader;

    public o_2(ImageReader reader) {
        this.reader = reader;
    }

    @Override
    public synchronized ImageProxy acquireLatestImage() {
        // Null when no image is waiting; wrap passes the null on rather than making an empty
        // Frame.
        return wrap(reader.acquireLatestImage());
    }

    @Override
    public synchronized ImageProxy acquireNextImage() {
        return wrap(reader.acquireNextImage());
    }

    /**
     * Takes no lock, so both acquire methods share it while holding the proxy's monitor.
     */
    private static ImageProxy wrap(Image image) {
        return image == null ? null : new Frame(image);
    }

    @Override
    public synchronized void close() {
        reader.close();
    }

    @Override
    public synchronized int getHeight() {
        return reader.getHeight();
    }

    @Override
    public synchronized int getWidth() {
        return reader.getWidth();
    }

    @Override
    public synchronized int getImageFormat() {
        return reader.getImageFormat();
    }

    @Override
    public synchronized int getMaxImages() {
        return reader.getMaxImages();
    }

    @Override
    public synchronized Surface getSurface() {
        return reader.getSurface();
    }

    @Override
    public synchronized void setOnImageAvailableListener(OnImageAvailableListener listener, Executor executor) {
        // The platform callback fires on a main-thread Handler and only passes the work to the
        // caller's executor. The listener is given this proxy, not the raw reader, so it acquires
        // wrapped images.
        reader.setOnImageAvailableListener(
                r -> executor.execute(() -> listener.onImageAvailable(this)), new Handler(Looper.getMainLooper()));
    }

    @Override
    public synchronized void clearOnImageAvailableListener() {
        // A null listener and handler detach the platform callback; a later set call is needed to
        // get events again.
        reader.setOnImageAvailableListener(null, null);
    }

    /** One platform image seen as a CameraX image. */
    private static final class Frame implements ImageProxy {
        private final Image image;
        private final PlaneProxy[] planes;
        private final ImageInfo info;

        Frame(Image image) {
            this.image = image;
            Image.Plane[] imagePlanes = image.getPlanes();
            // A null plane array gives a zero-length array, so getPlanes never returns null.
            planes = new PlaneProxy[imagePlanes == null ? 0 : imagePlanes.length];
            for (int i = 0; i < planes.length; i++) {
                Image.Plane plane = imagePlanes[i];
                // Each view reads the platform plane on every call, so its values stay tied to the
                // image while it is open.
                planes[i] = new PlaneProxy() {
                    @Override
                    public int getRowStride() {
                        return plane.getRowStride();
                    }

                    @Override
                    public int getPixelStride() {
                        return plane.getPixelStride();
                    }

                    @Override
                    public ByteBuffer getBuffer() {
                        return plane.getBuffer();
                    }
                };
            }
            // Only the timestamp comes from the image; the rotation is 0, the matrix is identity,
            // the flash state is unknown and the tag bundle is empty.
            info = ImmutableImageInfo.create(TagBundle.emptyBundle(), image.getTimestamp(), 0, new Matrix(), FlashState.UNKNOWN);
        }

        @Override
        public void close() {
            // Closing the image lets the reader hand out another one; the planes and getImage must
            // not be used after this.
            image.close();
        }

        @Override
        public Rect getCropRect() {
            return image.getCropRect();
        }

        @Override
        public void setCropRect(Rect rect) {
            // Sets the crop on the platform image itself, so getCropRect returns it afterwards.
            image.setCropRect(rect);
        }

        @Override
        public int getFormat() {
            return image.getFormat();
        }

        @Override
        public int getHeight() {
            return image.getHeight();
        }

        @Override
        public int getWidth() {
            return image.getWidth();
        }

        @Override
        public PlaneProxy[] getPlanes() {
            // Returns the same array on every call, built once in the constructor.
            return planes;
        }

        @Override
        public ImageInfo getImageInfo() {
            return info;
        }

        @Override
        public Image getImage() {
            return image;
        }
    }
}

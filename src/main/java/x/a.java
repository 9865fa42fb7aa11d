package x;

import f0.c_2;

/** The input of the bitmap-to-JPEG step: {@link #a} the bitmap packet, {@link #b} the JPEG quality. */
public final class a {
    public final c_2 a;
    public final int b;

    public a(c_2 packet, int jpegQuality) {
        this.a = packet;
        this.b = jpegQuality;
    }
}

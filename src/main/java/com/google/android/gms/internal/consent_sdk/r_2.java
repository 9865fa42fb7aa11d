package com.google.android.gms.internal.consent_sdk;

/**
 * What a share sheet shows at its top: the picture (or picture text) of what is shared, the
 * sheet's title, and the line under it (a link or a name; may be null).
 */
public final class r_2 {
    public final String image;
    public final String title;
    public final String subtitle;

    public r_2(String image, String title, String subtitle) {
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
    }
}

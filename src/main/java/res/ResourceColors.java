/*
 * Static helper that hands colour lookups to ResourcesCompat, which resolves the colour against
 * the given theme.
 */
package res;

import android.content.res.Resources;

import androidx.core.content.res.ResourcesCompat;

/**
 * Colour resources on every Android version.
 */
public final class ResourceColors {

    private ResourceColors() {
    }

    public static int getColor(Resources resources, int id, Resources.Theme theme) {
        return ResourcesCompat.getColor(resources, id, theme);
    }
}

package platform;

import com.talralor.haiv2.base.util.share.Platform;

import java.util.ArrayList;
import java.util.List;

/**
 * The targets a share sheet offers, in order, and how many it lays out in a row.
 */
public final class PlatformOptions {
    public final ArrayList<Platform> platforms;
    public final int columns;

    public PlatformOptions(List<Platform> platforms, int columns) {
        this.platforms = new ArrayList<>(platforms);
        this.columns = columns;
    }

    /** The share targets every sheet offers: the apps, then the system chooser. */
    public static ArrayList<Platform> defaultPlatforms() {
        ArrayList<Platform> list = new ArrayList<>();
        list.add(Platform.SNAPCHAT);
        list.add(Platform.SMS);
        list.add(Platform.INSTAGRAM);
        list.add(Platform.TIKTOK);
        list.add(Platform.FACEBOOK);
        list.add(Platform.MORE);
        return list;
    }

    /** The same default targets, under the name the profile and chat share menus ask for them by. */
    public static ArrayList<Platform> defaults() {
        return defaultPlatforms();
    }
}

package badge.provider;

import android.content.ComponentName;
import android.content.Context;

import java.util.List;

/**
 * Clears the app icon's badge on the launchers it supports.
 */
public interface BadgeProvider {

   /** Package names of the launchers this provider works with. */
   List<String> getSupportedPackages();

   void clearBadge(Context context, ComponentName componentName);
}

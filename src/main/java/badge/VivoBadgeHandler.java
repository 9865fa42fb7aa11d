/*
 * Clears the app's launcher badge by broadcasting a badge count of zero. The broadcast names this
 * app's package and the given component's class. It serves the one launcher package it lists.
 */
package badge;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.util.Arrays;
import java.util.List;

import badge.provider.BadgeProvider;

public final class VivoBadgeHandler implements BadgeProvider {
   @Override
   public List<String> getSupportedPackages() {
      return Arrays.asList("com.vivo.launcher");
   }

   @Override
   public void clearBadge(Context context, ComponentName componentName) {
      Intent intent = new Intent("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM");
      intent.putExtra("packageName", context.getPackageName());
      intent.putExtra("className", componentName.getClassName());
      // A count of 0 is what makes this broadcast a clear rather than a set.
      intent.putExtra("notificationNum", 0);
      context.sendBroadcast(intent);
   }
}

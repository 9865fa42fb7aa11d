/*
 * Clears the app's launcher badge by calling setAppBadgeCount on the content provider at badgeUri
 * with a count of zero. It serves the one launcher package it lists.
 */
package badge;

import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import java.util.Collections;
import java.util.List;

import badge.provider.BadgeProvider;

public final class ZuiBadgeHandler implements BadgeProvider {
   public final Uri badgeUri = Uri.parse("content://com.android.badge/badge");

   @Override
   public List<String> getSupportedPackages() {
      return Collections.singletonList("com.zui.launcher");
   }

   @Override
   public void clearBadge(Context context, ComponentName componentName) {
      Bundle extras = new Bundle();
      extras.putInt("app_badge_count", 0);
      // The string argument is null; the count travels only in the extras bundle.
      context.getContentResolver().call(this.badgeUri, "setAppBadgeCount", null, extras);
   }
}

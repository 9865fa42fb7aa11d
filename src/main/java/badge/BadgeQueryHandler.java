/*
 * AsyncQueryHandler subclass built with a null content resolver and no added behavior.
 */
package badge;

import android.content.AsyncQueryHandler;

public final class BadgeQueryHandler extends AsyncQueryHandler {
   protected BadgeQueryHandler() {
      super(null);
   }
}

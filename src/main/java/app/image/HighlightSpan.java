/*
 * Foreground color span whose constructor always passes 0 as the color.
 */
package app.image;

import android.text.style.ForegroundColorSpan;

public final class HighlightSpan extends ForegroundColorSpan {
   protected HighlightSpan() {
      super(0);
   }
}

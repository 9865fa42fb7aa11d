/*
 * Draws a filled arrow sized to its bounds, using the paint inherited from PaintDrawable. A shaft
 * runs from the top edge down to a head whose tip is at the bottom center, with wings reaching the
 * left and right edges at mid-height. The path is cached in a field together with the size it was
 * built for.
 */
package ui.drawable;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import com.scwang.smart.drawable.PaintDrawable;

public final class ArrowDrawable extends PaintDrawable {
   public final Path path = new Path();
   public int cachedWidth = 0;
   public int cachedHeight = 0;

   @Override
   public void draw(Canvas canvas) {
      Rect bounds = this.getBounds();
      int width = bounds.width();
      int height = bounds.height();
      // The path is rebuilt only when the bounds change.
      if (this.cachedWidth != width || this.cachedHeight != height) {
         // Stroke is the shaft width, 30/225 of the drawable width using integer division: width
         // 225 gives 30, and width 100 gives 13.
         int strokeWidth = width * 30 / 225;
         Path path = this.path;
         path.reset();
         float stroke = (float) strokeWidth;
         // This offset is the horizontal and vertical extent of a 45-degree edge one stroke thick.
         // With stroke 30 it is about 21.2.
         float diagonal = (float) Math.sqrt(2) / 2.0F * stroke;
         float widthF = (float) width;
         path.moveTo(widthF / 2.0F, (float) bounds.height());
         path.lineTo(0.0F, (float) bounds.height() / 2.0F);
         path.lineTo(diagonal, (float) bounds.height() / 2.0F - diagonal);
         // This is the inner corner where the shaft meets the head. For 225 by 225 bounds with
         // stroke 30, y = 225 - 42.4 - 15 = 167.6.
         path.lineTo(widthF / 2.0F - stroke / 2.0F, ((float) bounds.height() - stroke / ((float) Math.sqrt(2) / 2.0F)) - stroke / 2.0F);
         path.lineTo(widthF / 2.0F - stroke / 2.0F, 0.0F);
         path.lineTo(widthF / 2.0F + stroke / 2.0F, 0.0F);
         path.lineTo(widthF / 2.0F + stroke / 2.0F, ((float) bounds.height() - stroke / ((float) Math.sqrt(2) / 2.0F)) - stroke / 2.0F);
         path.lineTo(widthF - diagonal, (float) bounds.height() / 2.0F - diagonal);
         path.lineTo(widthF, (float) bounds.height() / 2.0F);
         path.close();
         // The size is cached only after a rebuild. Bounds of 0 by 0 match the initial cache, so
         // the path stays empty and nothing visible is drawn.
         this.cachedWidth = width;
         this.cachedHeight = height;
      }

      canvas.drawPath(this.path, mPaint);
   }
}

/*
 * Checks FlowLayout's wrapping under Robolectric: three 100-wide children in an exact 250-wide
 * measure, with item spacing 10 and line spacing 5, then the same measure limited to one line.
 */
package com.talralor.haiv2.base.customview;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.View.MeasureSpec;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FlowLayoutTest {
  /**
   * Gives the view its size both as its minimum and in its layout params.
   */
  private static View child(FlowLayout parent, int w, int h) {
    View v = new View(parent.getContext());
    v.setMinimumWidth(w);
    v.setMinimumHeight(h);
    parent.addView(v, new FlowLayout.MarginLayoutParams(w, h));
    return v;
  }

  @Test
  public void wrapsChildrenThatDoNotFitAndStopsAtMaxLines() {
    FlowLayout flow = new FlowLayout(RuntimeEnvironment.getApplication(), null);
    flow.itemSpacing = 10;
    flow.lineSpacing = 5;
    View a = child(flow, 100, 40), b = child(flow, 100, 30), c = child(flow, 100, 20);
    flow.measure(MeasureSpec.makeMeasureSpec(250, MeasureSpec.EXACTLY),
        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    flow.layout(0, 0, 250, flow.getMeasuredHeight());
    // a and b fit on line one (100 + 10 + 100 = 210, within 250). c would end at 320, so it wraps.
    // The height is line one's tallest child (40), plus the line spacing (5), plus c's 20.
    assertEquals(40 + 5 + 20, flow.getMeasuredHeight());
    // b starts after a's width of 100 plus the item spacing of 10.
    assertEquals(110, b.getLeft());
    assertEquals(0, c.getLeft());
    // c's line starts below line one's height of 40 plus the line spacing of 5.
    assertEquals(45, c.getTop());

    flow.setMaxLines(1);
    flow.measure(MeasureSpec.makeMeasureSpec(250, MeasureSpec.EXACTLY),
        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    // With one line allowed, only the first line's height counts.
    assertEquals(40, flow.getMeasuredHeight());
  }
}

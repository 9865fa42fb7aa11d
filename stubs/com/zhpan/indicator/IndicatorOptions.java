// Stand-in for IndicatorView's options (com.zhpan.indicator), which Maven Central doesn't serve:
// IndicatorView.b. Sizes in px.
package com.zhpan.indicator;

public class IndicatorOptions {
    /** Width of the dots of the pages not shown (also the height of every dot). */
    public float i;
    /** Width of the dot of the page shown. */
    public float j;
}

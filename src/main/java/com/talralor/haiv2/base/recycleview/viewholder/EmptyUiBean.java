/*
 * A Serializable holder for an empty state's drawable resource, text and nullable text colour.
 */
package com.talralor.haiv2.base.recycleview.viewholder;

import java.io.Serializable;

public class EmptyUiBean implements Serializable {
    public int emptyDrawableRes;
    public String emptyText;
    public Integer emptyTextColor;
}

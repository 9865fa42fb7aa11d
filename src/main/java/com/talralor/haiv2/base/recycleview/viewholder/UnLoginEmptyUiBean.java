/*
 * A separate Serializable type with the same three fields as EmptyUiBean; emptyTextColor may be
 * null.
 */
package com.talralor.haiv2.base.recycleview.viewholder;

import java.io.Serializable;

public class UnLoginEmptyUiBean implements Serializable {
    public int emptyDrawableRes;
    public String emptyText;
    public Integer emptyTextColor;
}

// Stand-in for XPopup's PopupPosition (com.lxj.xpopup.enums), which Maven Central doesn't serve.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Top, Bottom
}

// Stand-in for XPopup's PopupStatus (com.lxj.xpopup.enums), which Maven Central doesn't serve.
package com.lxj.xpopup.enums;

public enum PopupStatus {
    Show, Showing, Dismiss, Dismissing
}

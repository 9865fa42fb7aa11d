package popup;

import com.lxj.xpopup.core.PopupInfo;

/**
 * The options of one popup (the screens build one, set what they need and hand it to the popup
 * before showing it).
 */
public class GenderSelectCallback extends PopupInfo {
}

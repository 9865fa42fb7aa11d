package popup;

import com.lxj.xpopup.core.PopupInfo;

/** The options of a full-screen popup of the story (the unlocked character's video). */
public class PopupOptions extends PopupInfo {
    /** The options are set by the screen (not left to the popup's defaults). */
    public boolean enableOption;
}

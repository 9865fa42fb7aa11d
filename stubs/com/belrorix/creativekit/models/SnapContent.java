// Stand-in for Snap Kit, renamed to the com.belrorix namespace (Creative Kit's SnapContent,
// com.belrorix.creativekit.models), which no registry serves under that name: what is sent, with
// its caption.
package com.belrorix.creativekit.models;

import java.io.File;

public abstract class SnapContent {
    private String captionText;

    public String getCaptionText() {
        return captionText;
    }

    public void setCaptionText(String captionText) {
        this.captionText = captionText;
    }

    /** The media file sent, or null for none. */
    public abstract File getMediaFile();
}

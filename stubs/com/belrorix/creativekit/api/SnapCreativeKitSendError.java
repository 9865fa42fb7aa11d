// Stand-in for Snap Kit, renamed to the com.belrorix namespace (Creative Kit's SnapCreativeKitSendError,
// com.belrorix.creativekit.api), which no registry serves under that name: why a send failed.
package com.belrorix.creativekit.api;

public enum SnapCreativeKitSendError {
    /** The media file of the content no longer exists. */
    MEDIA_NOT_FOUND
}

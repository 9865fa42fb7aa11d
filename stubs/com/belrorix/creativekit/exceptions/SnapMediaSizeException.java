// Stand-in for Snap Kit, renamed to the com.belrorix namespace (Creative Kit's SnapMediaSizeException,
// com.belrorix.creativekit.exceptions), which no registry serves under that name: a media file too
// large to send.
package com.belrorix.creativekit.exceptions;

public class SnapMediaSizeException extends Exception {
    public SnapMediaSizeException(String message) {
        super(message);
    }
}

/*
 * Share targets plus the copy-link and report actions that the share callbacks switch on.
 */
package com.talralor.haiv2.base.util.share;

public enum Platform {
    SNAPCHAT,
    SMS,
    INSTAGRAM,
    TIKTOK,
    FACEBOOK,
    MORE,
    COPY_LINK,
    REPORT,
}

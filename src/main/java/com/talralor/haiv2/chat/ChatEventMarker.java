/*
 * Declares no methods, so it works only as a type tag.
 */
package com.talralor.haiv2.chat;

public interface ChatEventMarker {
}

/*
 * An interface with no methods; ChatActionTarget implements it.
 */
package com.talralor.haiv2.chat;

public interface ChatActionListener {
}

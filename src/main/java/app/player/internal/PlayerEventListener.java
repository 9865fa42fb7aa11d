/*
 * Merges Player.Listener, MediaSourceListener and AuxiliaryListener into one type and adds nothing
 * of its own.
 */
package app.player.internal;

import androidx.media3.common.Player.Listener;

import listeners.AuxiliaryListener;

import source.MediaSourceListener;

public interface PlayerEventListener extends Listener, MediaSourceListener, AuxiliaryListener {}

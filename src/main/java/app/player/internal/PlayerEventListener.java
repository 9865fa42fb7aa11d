package app.player.internal;

import androidx.media3.common.p0_2;

import listeners.AuxiliaryListener;

import source.MediaSourceListener;

/**
 * Joins the three listener interfaces so one object can be registered for all of them.
 */
public interface PlayerEventListener extends p0_2, MediaSourceListener, AuxiliaryListener {}

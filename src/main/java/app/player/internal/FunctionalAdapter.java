/*
 * One kind-tagged object serves as a listener event, a mapper, a config check and a j_2, and each
 * method switches on kind to choose its behaviour. matches tests the c and d fields of a g1_2
 * config. apply maps its input to a fixed value or a wrapped source, and invoke casts the listener
 * to PlayerCallback. Both constructors only store kind.
 */
package app.player.internal;

import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.core.impl.g1_2;

import app.dispatch3.CaptureFlags;
import app.dispatch3.ConfigCheck;

import capture.CaptureDefaults;
import capture.CaptureItem;
import capture.CaptureSource;

import java.util.List;

import mapping.Mapper;

import util.ListenerEvent;

import wrapper.SourceWrapper;

public final class FunctionalAdapter implements ListenerEvent, Mapper, ConfigCheck, androidx.media3.common.j_2 {
    public final int kind;

    public FunctionalAdapter(int kind) {
        this.kind = kind;
    }

    public FunctionalAdapter(PlayerOwner playerOwner, int kind) {
        this.kind = kind;
    }

    public final boolean matches(g1_2 config) {
        // Kinds 7 and 8 accept any config whose c is true, while any other kind needs both d and c
        // to be true; for example, d false with c true gives false.
        switch (this.kind) {
            case 7: {
                if (config.c) {
                    return true;
                }
                break;
            }
            case 8: {
                if (config.c) {
                    return true;
                }
                break;
            }
            default: {
                if (config.d && config.c) {
                    return true;
                }
                break;
            }
        }
        return false;
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 0 returns TRUE whatever the input, kind 2 reports whether the list holds
        // Boolean.TRUE, kind 3 returns FALSE and kind 6 returns null.
        switch(this.kind) {
            case 0: {
                Void ignored = (Void) obj;
                return Boolean.TRUE;
            }
            case 2: {
                return ((List) obj).contains(Boolean.TRUE);
            }
            case 3: {
                TotalCaptureResult result = (TotalCaptureResult) obj;
                int mode = CaptureFlags.mode;
                return Boolean.FALSE;
            }
            case 6: {
                List list = (List) obj;
                CaptureItem fallback = CaptureDefaults.fallback;
                return null;
            }
            // Any other kind, such as 1, 4 or 5, wraps the input as a CaptureSource, so an input
            // of another type throws ClassCastException.
            default: {
                return new SourceWrapper((CaptureSource) obj);
            }
        }
    }

    @Override
    public final void invoke(Object obj) {
        // Every invoke branch casts the listener to PlayerCallback and calls getClass, so kind
        // changes nothing observable here.
        switch(this.kind) {
            case 0: {
                ((PlayerCallback) obj).getClass();
                break;
            }
            case 1: {
                ((PlayerCallback) obj).getClass();
                break;
            }
            case 2: {
                ((PlayerCallback) obj).getClass();
                break;
            }
            case 3: {
                ((PlayerCallback) obj).getClass();
                break;
            }
            case 4: {
                ((PlayerCallback) obj).getClass();
                break;
            }
            default: {
                ((PlayerCallback) obj).getClass();
                break;
            }
        }
    }
}

package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.List;

/** A capture session's configuration: the surfaces it outputs to ({@link #b()}) and its error listeners ({@link #e}). */
public final class c1_2 {
    private final List<DeferrableSurface> surfaces = new ArrayList<>();
    public final List<z0_2> e = new ArrayList<>();

    public List<DeferrableSurface> b() {
        return surfaces;
    }
}

package app.dispatch3;

import androidx.camera.core.impl.g1_2;

/** Picks the use cases, by attach state, that a camera session config is built from. */
public interface ConfigCheck {
    boolean matches(g1_2 config);
}

package app.inject;

import com.google.firebase.inject.Provider;

/** A Firebase component provider: get() gives the component once it is available. */
public interface ValueProvider extends Provider {
}

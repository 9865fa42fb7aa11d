package app.dispatch2;

import androidx.lifecycle.LifecycleOwner;

/**
 * The screen a login dialog (PopupDialog variant 0) belongs to.
 */
public interface LoginHost extends LifecycleOwner {
}

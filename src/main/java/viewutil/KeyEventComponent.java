package viewutil;

import androidx.core.view.KeyEventDispatcher;

/**
 * Something whose own key handling can be called past AndroidX's key dispatcher: AndroidX's
 * KeyEventDispatcher.Component under the name the code uses.
 */
public interface KeyEventComponent extends KeyEventDispatcher.Component {
}

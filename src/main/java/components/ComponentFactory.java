package components;

import com.google.firebase.components.ComponentContainer;

/**
 * Makes a component's instance from the components it depends on (got from the container).
 */
public interface ComponentFactory {
    Object resolve(ComponentContainer container);
}

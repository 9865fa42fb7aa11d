package app.component;

import java.lang.reflect.Constructor;

/** Supplies the constructor of an optional extension class, loaded by reflection. */
public interface Component {
    Constructor zza() throws ClassNotFoundException, NoSuchMethodException;
}

package z2;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/** Supplies the constructor of an extension extractor, or null when the extension is absent. */
public interface l_2 {
    Constructor d() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException;
}

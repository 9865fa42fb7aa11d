/*
 * Runtime-visible annotation holding a class reference and a nullSafe flag that defaults to true.
 */
package annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ClassAnnotation {
    Class value();

    boolean nullSafe() default true;
}

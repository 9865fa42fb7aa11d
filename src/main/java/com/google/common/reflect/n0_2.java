/*
 * Builds a TypeVariable at run time as a dynamic proxy whose handler answers each method from the
 * declaration, name and bounds passed to e. Equality and hash use only the declaration and the
 * name, so two such variables with the same pair are equal whatever their bounds.
 */
package com.google.common.reflect;

import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.Arrays;

/** Makes type variables that aren't declared in code (a variable with resolved bounds). */
public final class n0_2 {
    private n0_2() {
    }

    public static TypeVariable e(GenericDeclaration declaration, String name, Type[] bounds) {
        // An empty bounds array stands for {Object.class}; the array is cloned so the caller's
        // later edits leave these bounds unchanged.
        Type[] ownBounds = bounds.length == 0 ? new Type[] {Object.class} : bounds.clone();
        InvocationHandler handler = (proxy, method, args) -> {
            switch (method.getName()) {
                case "getGenericDeclaration":
                    return declaration;
                case "getName":
                case "getTypeName":
                case "toString":
                    return name;
                case "getBounds":
                    // Each call gets its own copy, so editing a returned array can't change later
                    // answers.
                    return ownBounds.clone();
                // No annotations are reported: empty arrays, and null from getAnnotation.
                case "getAnnotatedBounds":
                    return new java.lang.reflect.AnnotatedType[0];
                case "getAnnotations":
                case "getDeclaredAnnotations":
                    return new java.lang.annotation.Annotation[0];
                case "getAnnotation":
                    return null;
                case "equals":
                    Object other = args[0];
                    return other instanceof TypeVariable
                            && declaration.equals(((TypeVariable) other).getGenericDeclaration())
                            && name.equals(((TypeVariable) other).getName());
                case "hashCode":
                    return declaration.hashCode() ^ name.hashCode();
                default:
                    // Any other method throws; for a method with no parameters args is null, so
                    // the message ends in "null".
                    throw new UnsupportedOperationException(method.getName() + Arrays.toString(args));
            }
        };
        return (TypeVariable) Proxy.newProxyInstance(n0_2.class.getClassLoader(), new Class[] {TypeVariable.class}, handler);
    }
}

/*
 * Rebuilds a type with each type variable replaced by what the f_2 lookup returns, recursing
 * through parameterized owners and arguments, generic array components and wildcard bounds. The
 * three nested types hold the rebuilt results and compare equal to any reflection type of the same
 * kind with equal parts, so rebuilt and runtime types can be mixed as keys.
 */
package com.google.common.reflect;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.Arrays;
import java.util.Objects;

/** Resolves the type variables inside types through a lookup table. */
public final class j_2 {
    public final f_2 table;

    public j_2(f_2 table) {
        this.table = table;
    }

    /**
     * Resolves each element in order into a new array of the same length; an empty input gives an
     * empty array and the input is left unchanged.
     */
    public final Type[] c(Type[] types) {
        Type[] result = new Type[types.length];
        for (int i = 0; i < types.length; i++) {
            result[i] = b(types[i]);
        }
        return result;
    }

    public final Type b(Type type) {
        // The lookup may hand back the variable itself (one of the guarded declaration's own),
        // which ends the recursion there.
        if (type instanceof TypeVariable) {
            return table.a((TypeVariable) type);
        }
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterized = (ParameterizedType) type;
            // A top-level class has a null owner, which stays null instead of being resolved.
            Type owner = parameterized.getOwnerType();
            return new Parameterized(owner == null ? null : b(owner), (Class) parameterized.getRawType(),
                    c(parameterized.getActualTypeArguments()));
        }
        if (type instanceof GenericArrayType) {
            Type component = b(((GenericArrayType) type).getGenericComponentType());
            // When the component resolves to a plain class the real array class is returned, e.g.
            // T[] with T resolved to String gives String[].class, matching what reflection itself
            // reports.
            if (component instanceof Class) {
                return Array.newInstance((Class) component, 0).getClass();
            }
            return new GenericArray(component);
        }
        if (type instanceof WildcardType) {
            WildcardType wildcard = (WildcardType) type;
            // Bounds keep their order; an unbounded wildcard's upper bounds go through the same
            // resolution.
            return new Wildcard(c(wildcard.getLowerBounds()), c(wildcard.getUpperBounds()));
        }
        // Classes and any other kind of type pass through unchanged.
        return type;
    }

    private static final class Parameterized implements ParameterizedType {
        private final Type owner;
        private final Class raw;
        private final Type[] arguments;

        Parameterized(Type owner, Class raw, Type[] arguments) {
            this.owner = owner;
            this.raw = raw;
            this.arguments = arguments;
        }

        @Override
        public Type[] getActualTypeArguments() {
            // Cloned so callers cannot alter the stored arguments.
            return arguments.clone();
        }

        @Override
        public Type getRawType() {
            return raw;
        }

        @Override
        public Type getOwnerType() {
            return owner;
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof ParameterizedType)) {
                return false;
            }
            ParameterizedType other = (ParameterizedType) obj;
            // Accepts any ParameterizedType, not only this class, so a rebuilt type equals a
            // runtime one with the same raw type, owner and arguments.
            return raw.equals(other.getRawType()) && Objects.equals(owner, other.getOwnerType())
                    && Arrays.equals(arguments, other.getActualTypeArguments());
        }

        @Override
        public int hashCode() {
            // Combines the same three parts equals compares, so equal instances hash alike; a null
            // owner contributes 0.
            return Arrays.hashCode(arguments) ^ raw.hashCode() ^ Objects.hashCode(owner);
        }

        @Override
        public String toString() {
            // E.g. raw java.util.List with argument String gives
            // "java.util.List<java.lang.String>"; no arguments gives "java.util.List<>".
            StringBuilder builder = new StringBuilder(raw.getName()).append('<');
            for (int i = 0; i < arguments.length; i++) {
                if (i > 0) {
                    builder.append(", ");
                }
                builder.append(arguments[i].getTypeName());
            }
            return builder.append('>').toString();
        }
    }

    private static final class GenericArray implements GenericArrayType {
        private final Type component;

        GenericArray(Type component) {
            this.component = component;
        }

        @Override
        public Type getGenericComponentType() {
            return component;
        }

        @Override
        public boolean equals(Object obj) {
            return obj instanceof GenericArrayType && component.equals(((GenericArrayType) obj).getGenericComponentType());
        }

        @Override
        public int hashCode() {
            return component.hashCode();
        }

        @Override
        public String toString() {
            return component.getTypeName() + "[]";
        }
    }

    private static final class Wildcard implements WildcardType {
        private final Type[] lower;
        private final Type[] upper;

        Wildcard(Type[] lower, Type[] upper) {
            this.lower = lower;
            this.upper = upper;
        }

        @Override
        public Type[] getUpperBounds() {
            return upper.clone();
        }

        @Override
        public Type[] getLowerBounds() {
            return lower.clone();
        }

        @Override
        public boolean equals(Object obj) {
            return obj instanceof WildcardType && Arrays.equals(lower, ((WildcardType) obj).getLowerBounds())
                    && Arrays.equals(upper, ((WildcardType) obj).getUpperBounds());
        }

        @Override
        public int hashCode() {
            return Arrays.hashCode(lower) ^ Arrays.hashCode(upper);
        }

        @Override
        public String toString() {
            // Only the first bound is printed: lower {Integer} gives "? super java.lang.Integer",
            // upper {Object} or none gives "?", upper {Number} gives "? extends java.lang.Number".
            if (lower.length > 0) {
                return "? super " + lower[0].getTypeName();
            }
            if (upper.length == 0 || upper[0] == Object.class) {
                return "?";
            }
            return "? extends " + upper[0].getTypeName();
        }
    }
}

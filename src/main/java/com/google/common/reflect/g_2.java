package com.google.common.reflect;

import java.lang.reflect.TypeVariable;

/** A type variable as a map key: equal when declared by the same class or method under the same name. */
public final class g_2 {
    public final TypeVariable var;

    public g_2(TypeVariable var) {
        this.var = var;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof g_2)) {
            return false;
        }
        TypeVariable other = ((g_2) obj).var;
        return var.getGenericDeclaration().equals(other.getGenericDeclaration()) && var.getName().equals(other.getName());
    }

    @Override
    public int hashCode() {
        return var.getGenericDeclaration().hashCode() * 31 + var.getName().hashCode();
    }

    @Override
    public String toString() {
        return var.getName();
    }
}

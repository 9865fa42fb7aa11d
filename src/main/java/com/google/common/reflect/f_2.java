package com.google.common.reflect;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

import app.dispatch2.DelegateHolder;

/**
 * The lookup used while resolving the bounds of guarded: variables of guarded's own declaration
 * stay as they are (so a bound naming its variable doesn't loop), the rest go to table.
 */
public final class f_2 {
    public final TypeVariable guarded;
    public final DelegateHolder table;

    public f_2(TypeVariable guarded, DelegateHolder table) {
        this.guarded = guarded;
        this.table = table;
    }

    public final Type a(TypeVariable var) {
        if (var.getGenericDeclaration().equals(guarded.getGenericDeclaration())) {
            return var;
        }
        return table.resolveTypeVariable(var, this);
    }
}

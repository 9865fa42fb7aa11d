/*
 * Keeps a single Kotlin Function0 in a public final field.
 */
package app.report;

import kotlin.jvm.functions.Function0;

public final class FunctionHolder {
    public final Function0 supplier;
    public FunctionHolder(Function0 supplier) {
        this.supplier = supplier;
    }
}

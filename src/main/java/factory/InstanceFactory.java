package factory;

import app.contracts.ValueSupplier;

/** Makes an instance on each call ({@link #get2()}, also its value as a {@link ValueSupplier}). */
public interface InstanceFactory extends ValueSupplier {
    Object get2();

    @Override
    default Object get() {
        return get2();
    }
}

package app.contracts;

/**
 * 值提供者
 */
public interface ValueSupplier {

    /**
     * 返回一个值
     *
     * @return value
     */
    Object get();
}

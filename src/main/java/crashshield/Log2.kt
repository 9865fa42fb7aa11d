package crashshield

/** The SDK crash guard (safety.Log2): a path that failed is reported once and then skipped. */
typealias Log2 = safety.Log2

package events;

/**
 * The purchase-event role of the merged billing helper (its logPendingPurchases logs and clears
 * the purchases queued so far); it declares nothing the app calls through this type.
 */
public interface EventHandler {
}

package purchase;

/**
 * Posted on the bus once a Plus or Deluxe subscription purchase is confirmed; screens that show the
 * balance or the member state reload on it.
 */
public final class PurchaseSuccessEvent {
}

/*
 * TypedAdapter with 0 passed to its constructor; BrideLiaChatFragment registers its view types.
 */
package app.bridelia;

import multitype.TypedAdapter;

public final class MultiTypeAdapter extends TypedAdapter {
  public MultiTypeAdapter() {
    super(0);
  }
}

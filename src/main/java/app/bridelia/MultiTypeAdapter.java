package app.bridelia;

import typedadapter.BaseTypeAdapter;

/**
 * Concrete adapter with no behaviour of its own; each caller registers its view types on its own
 * instance.
 */
public final class MultiTypeAdapter extends BaseTypeAdapter {
  public MultiTypeAdapter() {
    super(0);
  }
}

/*
 * A typed list adapter that keeps the object that created it; MomentListFragment passes itself.
 */
package moments;

import multitype.TypedAdapter;

public final class MomentAdapter extends TypedAdapter {
    public final Object owner;

    public MomentAdapter(Object fragment) {
        this.owner = fragment;
    }
}

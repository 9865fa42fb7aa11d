package delegate;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * Creates and binds the rows of one item type of a multi-type list.
 */
public interface ViewHolderDelegate {

    ViewHolder createViewHolder(Context context, ViewGroup parent, int viewType);

    void bindViewHolder(ViewHolder holder, int position, Object data);
}

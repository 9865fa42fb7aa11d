package adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Makes and binds the rows of one row type of a LoadMoreMultiAdapter.
 */
public interface ViewHolderBinder {
    RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup parent, int viewType);

    void bindViewHolder(RecyclerView.ViewHolder holder, int position, Object data);
}

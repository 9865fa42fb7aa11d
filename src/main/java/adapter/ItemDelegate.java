package adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Makes and binds the rows of one row type of a LoadMoreMultiAdapter.
 */
public interface ItemDelegate {
    RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int viewType);

    void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, Object item);
}

/*
 * RecyclerView holder whose bind() keeps the current item in the item view's tag and splits
 * binding into a per-item hook and a per-bind hook.
 */
package com.talralor.haiv2.base;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talralor.haiv2.R;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(Object itemBean) {
        // Compares by reference, so rebinding the same instance calls only onBindData, while a
        // different instance, even an equal one, also triggers onItemUpdated first.
        if (itemBean != itemView.getTag(R.id.itemBean)) {
            itemView.setTag(R.id.itemBean, itemBean);
            onItemUpdated(itemBean);
        }
        onBindData(itemBean);
    }

    public void onItemUpdated(Object itemBean) {

    }

    public void onBindData(Object itemBean) {

    }

    public final Context getContext2() {
        return itemView.getContext();
    }
}

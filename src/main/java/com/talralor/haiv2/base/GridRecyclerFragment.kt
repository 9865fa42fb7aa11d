/*
 * Lays out a paged list fragment's RecyclerView as a grid whose column count and item spacing
 * subclasses tune by overriding the getters; the default is three columns.
 */
package com.talralor.haiv2.base

import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.gms.internal.measurement.m3_2
import app.callback.SpacingItemDecoration

abstract class GridRecyclerFragment<T, Y : PagingViewModel> :
    RefreshListFragment<T, Y>() {

    /**
     * Final, so grid subclasses cannot replace the layout; getSpanCount is read twice, so an
     * override should return the same value each time.
     */
    final override fun initRecyclerView() {
        mBinding.recyclerView.apply {
            layoutManager = GridLayoutManager(context, getSpanCount())

            val spacing = SpacingItemDecoration(
                getSpanCount(),
                getSpacingTop(),
                getSpacingLeft(),
                getSpacingRight()
            )
            addItemDecoration(spacing)

            adapter = mAdapter
        }
    }

    open fun getSpacingTop(): Int {
        return m3_2.t(3)
    }

    open fun getSpacingLeft(): Int {
        return m3_2.t(6)
    }

    open fun getSpacingRight(): Int {
        return m3_2.t(3)
    }

    open fun getSpanCount(): Int {
        return 3
    }
}

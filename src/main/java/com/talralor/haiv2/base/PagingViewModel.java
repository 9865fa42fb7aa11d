/*
 * Paging base with page numbers starting at 1 and ten items per page; subclasses supply loadData
 * and getLiveData.
 */
package com.talralor.haiv2.base;

import androidx.lifecycle.MutableLiveData;

public abstract class PagingViewModel extends BaseViewModel {

    public abstract MutableLiveData getLiveData();

    public int page = 1;
    public int pageSize = 10;

    public abstract void loadData();

}

/*
 * Empty BaseViewModel subclass that RecordViewModel fetches per activity as its store.
 */
package mf;

import com.talralor.haiv2.base.BaseViewModel;

public final class RecordStore extends BaseViewModel {
}

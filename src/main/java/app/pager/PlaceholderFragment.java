/*
 * A view model with no members of its own, taking all behavior from BaseViewModel.
 */
package app.pager;

import com.talralor.haiv2.base.BaseViewModel;

public final class PlaceholderFragment extends BaseViewModel
{
}

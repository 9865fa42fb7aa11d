/*
 * Declares a BaseViewModel subclass with no members of its own.
 */
package placeholder;

import com.talralor.haiv2.base.BaseViewModel;

public final class EmptyBase extends BaseViewModel {
}

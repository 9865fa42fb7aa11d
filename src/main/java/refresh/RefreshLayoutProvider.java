/*
 * Gives refresh components access to the layout's ViewGroup.
 */
package refresh;

import android.view.ViewGroup;

public interface RefreshLayoutProvider {

    ViewGroup getLayout();

}

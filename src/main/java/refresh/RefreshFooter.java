/*
 * Refresh component that can also be told whether more data remains to load.
 */
package refresh;

public interface RefreshFooter extends RefreshComponent {

    boolean setNoMoreData(boolean noMoreData);
}

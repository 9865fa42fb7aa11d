/*
 * Refresh component used as a header; it adds no methods.
 */
package refresh;

public interface RefreshHeader extends RefreshComponent {}

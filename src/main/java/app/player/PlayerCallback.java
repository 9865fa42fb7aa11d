/*
 * Receives playback progress as a current and a total value, and receives integer state changes.
 */
package app.player;

public interface PlayerCallback {

    void onProgress(int current, int total);

    void onStateChanged(int i);
}

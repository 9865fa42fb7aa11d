/*
 * Single-method callback that receives a byte array.
 */
package callback;

public interface BytesCallback {
   void accept(byte[] bytes);
}

/*
 * Declares how to test an SSLSocket and create a SocketAdapter for it.
 */
package tls;

import javax.net.ssl.SSLSocket;

public interface SocketAdapterFactory {
  SocketAdapter createAdapter(SSLSocket sslSocket);

  boolean matchesSocket(SSLSocket sslSocket);
}

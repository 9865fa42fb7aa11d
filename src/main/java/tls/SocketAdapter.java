/*
 * Declares what an adapter offers for configuring and inspecting an SSLSocket.
 */
package tls;

import java.util.List;

import javax.net.ssl.SSLSocket;

public interface SocketAdapter {
  void configureSocket(SSLSocket sslSocket, String hostname, List protocols);

  String getSelectedProtocol(SSLSocket sslSocket);

  boolean isSupported();

  boolean matchesSocket(SSLSocket sslSocket);
}

/*
 * Holds three reflected Method handles for get, set and remove.
 */
package tls;

import java.lang.reflect.Method;

public final class ReflectedMethods {
  public final Method getMethod;
  public final Method removeMethod;
  public final Method setMethod;

  /**
   * Arguments come in get, set, remove order, unlike the field order.
   */
  public ReflectedMethods(Method method, Method method2, Method method3) {
    this.getMethod = method;
    this.setMethod = method2;
    this.removeMethod = method3;
  }
}

/*
 * Static factory in the shape of a Dagger factory that builds the SnapKitCore from its config,
 * shared preferences, session store, SkateClient and client dependencies; get() stays abstract, so
 * callers use create() directly.
 */
package com.belrorix.corekit.internal;

import android.content.SharedPreferences;

import com.belrorix.corekit.config.ClientConfig;
import com.belrorix.corekit.metrics.skate.SkateClient;

public abstract class InternalFactory implements dagger.internal.Factory {
  public static SnapKitCore create(
      ClientConfig clientConfig,
      SharedPreferences sharedPreferences,
      SessionStore sessionStore,
      SkateClient skateClient,
      ClientDependencies clientDependencies) {
    return new SnapKitCore(
        clientConfig,
        sharedPreferences,
        sessionStore,
        skateClient,
        clientDependencies);
  }

  @Override
  public abstract Object get();
}

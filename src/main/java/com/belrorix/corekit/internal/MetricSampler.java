package com.belrorix.corekit.internal;

import java.util.Random;

/**
 * Decides which operational metric batches are sent: each is sent with the probability the
 * server last answered (1 until it answers).
 */
public final class MetricSampler {
  private final Random random = new Random();
  private volatile double sampleRate = 1.0;

  public void updateSampleRate(double rate) {
    this.sampleRate = rate;
  }

  public boolean shouldSend() {
    return random.nextDouble() < sampleRate;
  }
}

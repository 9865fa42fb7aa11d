/*
 * Declares the one encoding step, run against a shared EncoderContext.
 */
package app.encoder;

/**
 * Encoder contract
 */
public interface EncoderCallback {

    void encode(EncoderContext context);
}

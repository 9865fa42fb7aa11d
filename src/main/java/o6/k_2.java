package o6;

import com.bumptech.glide.load.Options;

/** The options of one load, handed to encoders and decoders. */
public final class k_2 {
    public final Options options;

    public k_2() {
        this(new Options());
    }

    public k_2(Options options) {
        this.options = options;
    }
}

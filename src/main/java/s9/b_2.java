package s9;

import android.os.Bundle;

/** Told when a Google API client has connected (connectionHint may be null). */
public interface b_2 {
    void E(Bundle connectionHint);
}

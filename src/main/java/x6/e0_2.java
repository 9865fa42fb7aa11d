package x6;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

/** Points a video decoder's retriever and extractor at the video's source. */
public interface e0_2 {
    void C(MediaMetadataRetriever retriever, Object source);

    void q(MediaExtractor extractor, Object source) throws IOException;
}

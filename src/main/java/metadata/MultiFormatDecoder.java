/*
 * Presents one of two media3 metadata decoders as a single MetadataDecoder, picked once from the
 * tag at construction and used for every decode.
 */
package metadata;

import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.MetadataDecoder;
import androidx.media3.extractor.metadata.MetadataInputBuffer;
import androidx.media3.extractor.metadata.dvbsi.AppInfoTableDecoder;
import androidx.media3.extractor.metadata.emsg.EventMessageDecoder;

/**
 * A metadata decoder chosen by tag: 0 decodes DVB application information tables
 * ("application/vnd.dvb.ait"), 1 event messages ("application/x-emsg").
 */
public final class MultiFormatDecoder implements MetadataDecoder {
    private final MetadataDecoder decoder;

    public MultiFormatDecoder(int tag) {
        // Every tag except 0 picks the event message decoder, so 2 or -1 behave like 1.
        this.decoder = tag == 0 ? new AppInfoTableDecoder() : new EventMessageDecoder();
    }

    @Override
    public Metadata decode(MetadataInputBuffer inputBuffer) {
        return decoder.decode(inputBuffer);
    }
}

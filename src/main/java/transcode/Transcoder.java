package transcode;

import imaging.ResourceHandle;
import load.LoadOptions;

/** Turns a loaded resource into another type (e.g. a bitmap into a drawable). */
public interface Transcoder {
    ResourceHandle transcode(ResourceHandle resource, LoadOptions options);
}

/*
 * Shared map-entry prototype for string-to-string protobuf map fields, with empty strings as the
 * default key and value.
 */
package proto;

import com.google.protobuf.WireFormat;
import com.google.protobuf.MapEntryLite;

public abstract class EmptyStringField
{
    public static final MapEntryLite EMPTY_STRING_FIELD;
    
    static {
        final WireFormat.FieldType s = WireFormat.FieldType.STRING;
        EMPTY_STRING_FIELD = MapEntryLite.newDefaultInstance(s, "", s, "");
    }
}

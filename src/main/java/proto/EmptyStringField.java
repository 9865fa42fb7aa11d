package proto;

import com.google.protobuf.WireFormat$FieldType;
import com.google.protobuf.i1_2;

public abstract class EmptyStringField
{
    public static final i1_2 EMPTY_STRING_FIELD;
    
    static {
        final WireFormat$FieldType s = WireFormat$FieldType.STRING;
        EMPTY_STRING_FIELD = new i1_2(s, s, "");
    }
}

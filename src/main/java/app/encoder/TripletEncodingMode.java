package app.encoder;

import app.util.Analytics;

import app.codec.EncodingModeBase;

/**
 * Encoding mode with a text variant (0) and a restricted character set variant (any other value).
 */
public final class TripletEncodingMode extends EncodingModeBase {

    public TripletEncodingMode(int variant) {
        super(19);
        this.variant = variant;
    }
    
    public final int variant;

    @Override
    public final int encodeCharacter(char ch, StringBuilder out) {
        switch (this.variant) {
            default:
                if (ch == '\r') {
                    out.append('\u0000');
                } else if (ch != ' ') {
                    if (ch != '*') {
                        if (ch != '>') {
                            if (ch >= '0' && ch <= '9') {
                                out.append((char) (ch - '0' + 4));
                            } else if (ch >= 'A' && ch <= 'Z') {
                                out.append((char) (ch - 'A' + 14));
                            } else {
                                Analytics.illegalCharacter(ch);
                                throw null;
                            }
                        } else {
                            out.append('\u0002');
                        }
                    } else {
                        out.append('\u0001');
                    }
                } else {
                    out.append('\u0003');
                }
                return 1;
            case 0:
                if (ch == ' ') {
                    out.append('\u0003');
                } else if (ch >= '0' && ch <= '9') {
                    out.append((char) (ch - '0' + 4));
                } else if (ch >= 'a' && ch <= 'z') {
                    out.append((char) (ch - 'a' + 14));
                } else if (ch < ' ') {
                    out.append('\u0000');
                    out.append(ch);
                    return 2;
                } else if (ch >= '!' && ch <= '/') {
                    out.append('\u0001');
                    out.append((char) (ch - '!'));
                    return 2;
                } else if (ch >= ':' && ch <= '@') {
                    out.append('\u0001');
                    out.append((char) (ch - ':' + 15));
                    return 2;
                } else if (ch >= '[' && ch <= '_') {
                    out.append('\u0001');
                    out.append((char) (ch - '[' + 22));
                    return 2;
                } else if (ch == '`') {
                    out.append('\u0002');
                    out.append((char) (ch - '`'));
                    return 2;
                } else if (ch >= 'A' && ch <= 'Z') {
                    out.append('\u0002');
                    out.append((char) (ch - 'A' + 1));
                    return 2;
                } else if (ch >= '{' && ch <= '\u007f') {
                    out.append('\u0002');
                    out.append((char) (ch - '{' + 27));
                    return 2;
                } else {
                    out.append("\u0001\u001e");
                    return 2 + encodeCharacter((char) (ch - 128), out);
                }
                return 1;
        }
    }

    @Override
    public final int getCharsPerUnit() {
        switch(variant) {
            case 0:
                return 2;
            default:
                return 3;
        }
    }

    @Override
    public final void encode(EncoderContext context) {
        StringBuilder buf;
        switch (variant) {
            case 1: {
                buf = new StringBuilder();
                while (context.hasMoreChars()) {
                    char c = context.currentChar();
                    context.position++;
                    encodeCharacter(c, buf);
                    if (buf.length() % 3 == 0) {
                        EncodingModeBase.writeTriplet(context, buf);
                        int available = Analytics.countEncodable(context.message, context.position, getCharsPerUnit());
                        if (available != getCharsPerUnit()) {
                            context.encodingMode = 0;
                            finish(context, buf);
                            return;
                        }
                    }
                }
                //end of the input reached
                finish(context, buf);
                return;
            }
            case 0:
            default: {
                super.encode(context);
                return;
            }
        }
    }

    @Override
    public final void finish(EncoderContext context, StringBuilder buffer) {
        switch (variant) {
            case 1: {
                //Handle "end of data" situations
                //Handle symbol size switch
                context.updateSymbolGeometry(context.getCodewordCount());
                final int dataCount = context.symbolGeometry.dataCapacity - context.getCodewordCount();
                final int remaining = buffer.length();
                context.position -= remaining;
                String msg = context.message;
                // Append codeword 254 unless at most one character is left and it exactly fills the remaining capacity
                if (msg.length() - context.skipCount - context.position > 1 || dataCount > 1 || msg.length() - context.skipCount - context.position != dataCount) {
                    context.appendCodeword((char) 254);
                }
                if (context.encodingMode < 0) {
                    context.encodingMode = 0;
                }
                return;
            }
            case 0:
            default: {
                super.finish(context, buffer);
                return;
            }
        }
    }
}

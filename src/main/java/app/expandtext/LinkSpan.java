/*
 * Describes a link range by start and end offsets plus its LinkType. The five-argument constructor
 * stores neither text nor extra, so text stays null for spans built with it.
 */
package app.expandtext;

import com.ctetin.expandabletextviewlibrary.app.LinkType;

public final class LinkSpan {
    public final int start;
    public final int end;
    public String text;
    public final LinkType type;

    public LinkSpan(int start, int end, String text, LinkType type) {
        this.start = start;
        this.end = end;
        this.text = text;
        this.type = type;
    }

    public LinkSpan(int start, int end, String text, String extra, LinkType type) {
        this.start = start;
        this.end = end;
        this.type = type;
    }
}

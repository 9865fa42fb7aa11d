package s9;

/** A tagged app-wide marker object (tag 21: the character-creation helper slot). */
public final class y_2 {
    public final int tag;

    public y_2(int tag) {
        this.tag = tag;
    }
}

package measurement;

/** Supplies one value each time zza() is called (a flag read, for example). */
public interface ValueSource {
    Object zza();
}

package g4;

import androidx.preference.Preference;

/** Gives the summary a preference shows. */
public interface b_2 {
    CharSequence i(Preference preference);
}

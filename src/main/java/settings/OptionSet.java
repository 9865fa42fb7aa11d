package settings;

/** The options a fragment's view-model holder is made with. */
public final class OptionSet {
}

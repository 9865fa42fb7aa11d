/*
 * Empty class with no members or behaviour.
 */
package filewalk;

public class FileWalkPlaceholder {
}

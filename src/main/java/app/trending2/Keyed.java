/*
 * Contract for list entries that expose a string key; CardItem and SectionHeader implement it.
 */
package app.trending2;

public interface Keyed {
    String getKey();
}

/*
 * Subclass of i4.e_2 that declares no members of its own.
 */
package text.trie;

public final class TrieStringPool extends i4.e_2 {
}

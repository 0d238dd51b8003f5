/*
 * Trie of strings in which insert and lookup both start at the root node, from character index 0.
 */
package unnamed;

public class PrefixTree {

    private TrieNode root;

    public PrefixTree() {
        this(new TrieNode(null, '\0'));
    }

    public PrefixTree(TrieNode root) {
        this.root = root;
    }

    public void insert(String word) {
        root.add(word, 0);
    }

    public boolean contains(String word) {
        return root.find(word, 0) != null;
    }
}

package unnamed;

/**
 * A node of PrefixTree: one character of a word below its parent. The children form a list
 * through their next sibling, so each lookup step compares characters one child at a time. A node
 * that ends an inserted word is marked, so a prefix of a word is not found as a word.
 */
public class TrieNode {
    private final TrieNode parent;
    private final char character;
    private TrieNode firstChild;
    private TrieNode nextSibling;
    private boolean wordEnd;

    public TrieNode(TrieNode parent, char character) {
        this.parent = parent;
        this.character = character;
    }

    /**
     * Adds the characters of word from index on below this node.
     */
    public void add(String word, int index) {
        if (index == word.length()) {
            wordEnd = true;
            return;
        }
        final char c = word.charAt(index);
        TrieNode child = child(c);
        if (child == null) {
            child = new TrieNode(this, c);
            child.nextSibling = firstChild;
            firstChild = child;
        }
        child.add(word, index + 1);
    }

    /**
     * The node ending the characters of word from index on below this node, if they form an
     * inserted word; null otherwise.
     */
    public TrieNode find(String word, int index) {
        if (index == word.length()) {
            return wordEnd ? this : null;
        }
        final TrieNode child = child(word.charAt(index));
        return child == null ? null : child.find(word, index + 1);
    }

    private TrieNode child(char c) {
        for (TrieNode node = firstChild; node != null; node = node.nextSibling) {
            if (node.character == c) {
                return node;
            }
        }
        return null;
    }
}

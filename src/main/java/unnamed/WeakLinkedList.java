/*
 * Keeps values through weak references in a doubly linked list with the most recently added value
 * first, and prunes nodes whose values were collected whenever a walk reaches them. get returns
 * the newest live value. add moves an equal existing value to the front instead of adding a
 * duplicate, and remove unlinks the first equal node. head and tail are both null when the list is
 * empty; otherwise head.prev and tail.next are null.
 */
package unnamed;

public class WeakLinkedList<T> {
	private Node<T> head;
	private Node<T> tail;

	public T get() {
		for (Node ref = this.head; ref != null; ref = unlink(ref)) {
			// Example: with nodes A then B, where A's value has been collected, the loop unlinks
			// A, moves head to B and returns B's value.
			Object result = ref.reference.get();
			if (result != null) {
				return (T) result;
			}
		}
		return null;
	}

	/**
	 * The removed node keeps its next pointer and this method returns it, so a loop can unlink the
	 * current node and carry on from its successor.
	 */
	protected Node<T> unlink(Node<T> node) {
		if (node == this.head) {
			this.head = node.next;
			if (this.head == null) {
				this.tail = null;
			} else {
				this.head.prev = null;
			}
		}
		if (node.prev != null) {
			node.prev.next = node.next;
		}
		if (node.next != null) {
			node.next.prev = node.prev;
		}
		if (node == this.tail) {
			this.tail = node.prev;
			this.tail.next = null;
		}
		return node.next;
	}

	public void add(T value) {
		if (this.head == null) {
			this.head = new Node(value);
			this.tail = this.head;
			return;
		}
		Node existing = findNode(value);
		if (existing == null) {
			Node node = new Node(value);
			node.next = this.head;
			this.head.prev = node;
			this.head = node;
			return;
		}
		if (existing == this.head) {
			return;
		}
		if (existing == this.tail) {
			this.tail = this.tail.prev;
			this.tail.next = null;
		}
		if (existing.prev != null) {
			existing.prev.next = existing.next;
		}
		if (existing.next != null) {
			existing.next.prev = existing.prev;
		}
		existing.next = this.head;
		this.head.prev = existing;
		this.head = existing;
		this.head.prev = null;
	}

	public void remove(T value) {
		Node<T> node = findNode(value);
		if (node != null) {
			unlink(node);
		}
	}

	protected Node<T> findNode(T value) {
		Node foundNode = null;
		for (Node node = this.head; foundNode == null && node != null;) {
			Object obj = node.reference.get();
			if (obj == null) {
				node = unlink(node);
			} else if (obj.equals(value)) {
				foundNode = node;
			} else {
				node = node.next;
			}
		}
		return foundNode;
	}

	protected static class Node<T> {
		protected Node<T> next;
		protected Node<T> prev;
		protected final java.lang.ref.WeakReference<T> reference;

		protected Node(T value) {
			this.reference = new java.lang.ref.WeakReference<T>(value);
		}
	}
}

/*
 * CharPositionTracker over a sequence, passing that sequence's own getHiCache() value to the
 * parent constructor.
 */
package unnamed;

final public class CharPositionCache extends CharPositionTracker {

  public CharPositionCache(final AbstractSeq eneutokens) {
    super(eneutokens, eneutokens.getHiCache());
  }

}

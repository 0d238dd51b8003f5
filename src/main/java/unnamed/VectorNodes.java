/*
 * Reads and rebuilds a radix tree of 32-slot Object[] nodes kept in a VectorState as a leaf plus
 * up to five levels, each level taking five bits of an index: index & 31 picks the leaf slot,
 * index >> 5 & 31 the level1 slot, up to index >> 25 & 31 for level5. Size-driven methods choose
 * how many levels to walk from the range of size, with bounds 32, 1024, 32768, 1048576, 33554432
 * and 1073741824 (32 to the first through sixth power); larger sizes throw
 * IllegalArgumentException. Depth-driven methods read depth as the leaf plus the levels in use.
 */
package unnamed;

public abstract class VectorNodes {
    /**
     * Descends from the highest level the size needs down to the leaf and returns that slot's
     * content without changing state. Example: index 40000 with size 40000 falls in the
     * below-1048576 branch and reads level3 slot 1, then slots 7, 2 and 0, because 40000 = 1*32768
     * + 7*1024 + 2*32 + 0.
     */
    public static final Object elementAt(VectorState state, int index, int size) {
        Object node;
        // Below 32 the whole range fits in one leaf, so only the low five bits of index matter.
        if (size < 32) {
            node = state.leaf()[index & 31];
        } else if (size < 1024) {
            node = ((Object[]) (state.level1()[index >> 5 & 31]))[index & 31];
        } else if (size < 32768) {
            node = ((Object[]) ((Object[]) (state.level2()[index >> 10 & 31]))[index >> 5 & 31])[index & 31];
        } else if (size < 1048576) {
            node = ((Object[]) ((Object[]) ((Object[]) (state.level3()[index >> 15 & 31]))[index >> 10 & 31])[index >> 5 & 31])[index & 31];
        } else if (size < 33554432) {
            node = ((Object[]) ((Object[]) ((Object[]) ((Object[]) (state.level4()[index >> 20 & 31]))[index >> 15 & 31])[index >> 10 & 31])[index >> 5 & 31])[index & 31];
        } else {
            // At 1073741824 and above an index would need a seventh level, which the state does
            // not have.
            if (!(size < 1073741824)) throw new IllegalArgumentException();

            node = ((Object[]) ((Object[]) ((Object[]) ((Object[]) ((Object[]) (state.level5()[index >> 25 & 31]))[index >> 20 & 31])[index >> 15 & 31])[index >> 10 & 31])[index >> 5 & 31])[index & 31];
        }

        return node;
    }

    public static void reset(VectorState state) {
    }
    
    /**
     * Makes the path through index writable: every level from the top down to level1 is replaced
     * by its copyNode result, then each replaced parent's slot for index is pointed at its
     * replaced child and level1's slot at the current leaf, which itself is left as is.
     */
    public static final void shrinkTo(VectorState state, int index) {
        // v is the number of levels above the leaf; depth 1 (v 0) has nothing to relink, and any
        // depth outside 1 to 6, including 0, throws IllegalNodeException.
        int v = state.depth() - 1;


        switch (v) {
            case 5:
                // All replacements come before any linking, so each parent slot receives the array
                // the state now holds rather than the one it replaced.
                state.setLevel5(state.copyNode(state.level5()));
                state.setLevel4(state.copyNode(state.level4()));
                state.setLevel3(state.copyNode(state.level3()));
                state.setLevel2(state.copyNode(state.level2()));
                state.setLevel1(state.copyNode(state.level1()));

                (state.level5())[index >> 25 & 31] = state.level4();
                (state.level4())[index >> 20 & 31] = state.level3();
                (state.level3())[index >> 15 & 31] = state.level2();
                (state.level2())[index >> 10 & 31] = state.level1();
                (state.level1())[index >> 5 & 31] = state.leaf();
                break;

            case 4:
                state.setLevel4(state.copyNode(state.level4()));
                state.setLevel3(state.copyNode(state.level3()));
                state.setLevel2(state.copyNode(state.level2()));
                state.setLevel1(state.copyNode(state.level1()));

                (state.level4())[index >> 20 & 31] = state.level3();
                (state.level3())[index >> 15 & 31] = state.level2();
                (state.level2())[index >> 10 & 31] = state.level1();
                (state.level1())[index >> 5 & 31] = state.leaf();
                break;

            case 3:
                state.setLevel3(state.copyNode(state.level3()));
                state.setLevel2(state.copyNode(state.level2()));
                state.setLevel1(state.copyNode(state.level1()));

                (state.level3())[index >> 15 & 31] = state.level2();
                (state.level2())[index >> 10 & 31] = state.level1();
                (state.level1())[index >> 5 & 31] = state.leaf();
                break;

            case 2:
                state.setLevel2(state.copyNode(state.level2()));
                state.setLevel1(state.copyNode(state.level1()));

                (state.level2())[index >> 10 & 31] = state.level1();
                (state.level1())[index >> 5 & 31] = state.leaf();
                break;

            case 1:
                state.setLevel1(state.copyNode(state.level1()));

                (state.level1())[index >> 5 & 31] = state.leaf();
                break;

            case 0:
                break;

            default:
                throw new IllegalNodeException(NumberUtils.boxInteger(v));
        }

    }
    
    /**
     * Stores the current leaf and levels back into the tree along index's path, then moves down
     * along position's path to load the nodes for position. The top level for the size is replaced
     * by copyNode and stays; each level below it is re-read with childAt. Example: size 500, index
     * 40, position 700 puts the leaf into level1 slot 1 (40 >> 5) and then loads level1 slot 21
     * (700 >> 5) as the new leaf.
     */
    public static final void setElement(VectorState state, int index, int position, int size) {
        if (size < 32) {
            // Below 32 both indexes share the single leaf, so it is only replaced by its copyNode
            // result.
            state.setLeaf(state.copyNode(state.leaf()));
        } else if (size < 1024) {
            state.setLevel1(state.copyNode(state.level1()));
            (state.level1())[index >> 5 & 31] = state.leaf();
            // The linking back has to happen before this descent, since the descent overwrites the
            // very references that were being linked.
            state.setLeaf(state.childAt(state.level1(), position >> 5 & 31));
        } else if (size < 32768) {
            state.setLevel1(state.copyNode(state.level1()));
            state.setLevel2(state.copyNode(state.level2()));
            (state.level1())[index >> 5 & 31] = state.leaf();
            (state.level2())[index >> 10 & 31] = state.level1();
            // The descent starts just under the top level, which no childAt call replaces, so the
            // path stored back stays reachable from it.
            state.setLevel1(state.childAt(state.level2(), position >> 10 & 31));
            state.setLeaf(state.childAt(state.level1(), position >> 5 & 31));
        } else if (size < 1048576) {
            state.setLevel1(state.copyNode(state.level1()));
            state.setLevel2(state.copyNode(state.level2()));
            state.setLevel3(state.copyNode(state.level3()));
            (state.level1())[index >> 5 & 31] = state.leaf();
            (state.level2())[index >> 10 & 31] = state.level1();
            (state.level3())[index >> 15 & 31] = state.level2();
            state.setLevel2(state.childAt(state.level3(), position >> 15 & 31));
            state.setLevel1(state.childAt(state.level2(), position >> 10 & 31));
            state.setLeaf(state.childAt(state.level1(), position >> 5 & 31));
        } else if (size < 33554432) {
            state.setLevel1(state.copyNode(state.level1()));
            state.setLevel2(state.copyNode(state.level2()));
            state.setLevel3(state.copyNode(state.level3()));
            state.setLevel4(state.copyNode(state.level4()));
            (state.level1())[index >> 5 & 31] = state.leaf();
            (state.level2())[index >> 10 & 31] = state.level1();
            (state.level3())[index >> 15 & 31] = state.level2();
            (state.level4())[index >> 20 & 31] = state.level3();
            state.setLevel3(state.childAt(state.level4(), position >> 20 & 31));
            state.setLevel2(state.childAt(state.level3(), position >> 15 & 31));
            state.setLevel1(state.childAt(state.level2(), position >> 10 & 31));
            state.setLeaf(state.childAt(state.level1(), position >> 5 & 31));
        } else {
            if (!(size < 1073741824)) throw new IllegalArgumentException();

            state.setLevel1(state.copyNode(state.level1()));
            state.setLevel2(state.copyNode(state.level2()));
            state.setLevel3(state.copyNode(state.level3()));
            state.setLevel4(state.copyNode(state.level4()));
            state.setLevel5(state.copyNode(state.level5()));
            (state.level1())[index >> 5 & 31] = state.leaf();
            (state.level2())[index >> 10 & 31] = state.level1();
            (state.level3())[index >> 15 & 31] = state.level2();
            (state.level4())[index >> 20 & 31] = state.level3();
            (state.level5())[index >> 25 & 31] = state.level4();
            state.setLevel4(state.childAt(state.level5(), position >> 25 & 31));
            state.setLevel3(state.childAt(state.level4(), position >> 20 & 31));
            state.setLevel2(state.childAt(state.level3(), position >> 15 & 31));
            state.setLevel1(state.childAt(state.level2(), position >> 10 & 31));
            state.setLeaf(state.childAt(state.level1(), position >> 5 & 31));
        }
    }

    /**
     * Hands source's depth to the state's own copyPath, so the state takes source's path to its
     * full depth.
     */
    public static final void copyState(VectorState state, VectorState source) {
        state.copyPath(source, source.depth());
    }

    /**
     * Records depth first, then takes source's references for exactly depth nodes, from the
     * highest level down to the leaf, without calling copyNode; depth 0 takes nothing, and depths
     * outside 0 to 6 throw IllegalNodeException.
     */
    public static final void copyPath(VectorState state, VectorState source, int depth) {
        state.setDepth(depth);
        int v = depth - 1;

        switch (v) {
            case 5:
                state.setLevel5(source.level5());
                state.setLevel4(source.level4());
                state.setLevel3(source.level3());
                state.setLevel2(source.level2());
                state.setLevel1(source.level1());
                state.setLeaf(source.leaf());
                break;
            case 4:
                state.setLevel4(source.level4());
                state.setLevel3(source.level3());
                state.setLevel2(source.level2());
                state.setLevel1(source.level1());
                state.setLeaf(source.leaf());
                break;
            case 3:
                state.setLevel3(source.level3());
                state.setLevel2(source.level2());
                state.setLevel1(source.level1());
                state.setLeaf(source.leaf());
                break;
            case 2:
                state.setLevel2(source.level2());
                state.setLevel1(source.level1());
                state.setLeaf(source.leaf());
                break;
            case 1:
                state.setLevel1(source.level1());
                state.setLeaf(source.leaf());
                break;
            case 0:
                state.setLeaf(source.leaf());
                break;
            case -1:
                break;
            default:
                throw new IllegalNodeException(NumberUtils.boxInteger(v));
        }
    }

    /**
     * Returns a new array of the same length holding the same element references, so child nodes
     * are shared with the input rather than copied; the state argument is not read.
     */
    public static final Object[] cloneArray(VectorState state, Object[] nodes) {
        Object[] copy;

        if (nodes == null) {
            Predef.instance.logValue("NULL");
        }

        copy = new Object[nodes.length];
        System.arraycopy(nodes, 0, copy, 0, nodes.length);
        return copy;
    }

    /**
     * Detaches a child: the parent's slot is cleared to null before the child goes through
     * copyNode, so the parent no longer refers to it; a child that is not an Object[] fails with
     * ClassCastException.
     */
    public static final Object[] takeChild(VectorState state, Object[] nodes, int index) {
        Object node = nodes[index];
        nodes[index] = null;
        return state.copyNode((Object[]) node);
    }
    
    /**
     * Re-reads the levels below the size's top level along index's path, top down, without calling
     * copyNode; below 32 nothing changes because the leaf already covers the index. Example: with
     * index and size 2000, level1 comes from level2 slot 1 (2000 >> 10) and the leaf from that
     * level1's slot 30 (2000 >> 5 & 31).
     */
    public static final void dropTail(VectorState state, int index, int size) {
        if (size >= 32) {
            if (size < 1024) {
                // Each step reads from the level assigned just before it, so the top-down order is
                // required; reversing it would read from the previous path.
                state.setLeaf((Object[]) (state.level1())[index >> 5 & 31]);
            } else if (size < 32768) {
                state.setLevel1((Object[]) (state.level2())[index >> 10 & 31]);
                state.setLeaf((Object[]) (state.level1())[index >> 5 & 31]);
            } else if (size < 1048576) {
                state.setLevel2((Object[]) (state.level3())[index >> 15 & 31]);
                state.setLevel1((Object[]) (state.level2())[index >> 10 & 31]);
                state.setLeaf((Object[]) (state.level1())[index >> 5 & 31]);
            } else if (size < 33554432) {
                state.setLevel3((Object[]) (state.level4())[index >> 20 & 31]);
                state.setLevel2((Object[]) (state.level3())[index >> 15 & 31]);
                state.setLevel1((Object[]) (state.level2())[index >> 10 & 31]);
                state.setLeaf((Object[]) (state.level1())[index >> 5 & 31]);
            } else {
                if (!(size < 1073741824)) throw new IllegalArgumentException();

                state.setLevel4((Object[]) (state.level5())[index >> 25 & 31]);
                state.setLevel3((Object[]) (state.level4())[index >> 20 & 31]);
                state.setLevel2((Object[]) (state.level3())[index >> 15 & 31]);
                state.setLevel1((Object[]) (state.level2())[index >> 10 & 31]);
                state.setLeaf((Object[]) (state.level1())[index >> 5 & 31]);
            }
        }
    }
    
    
    /**
     * Follows index only at the top level's child slot and takes slot 0 below it, so the state
     * lands on the first leaf of that subtree. Example: index 5000 with size 5000 takes level1
     * from level2 slot 4 (5000 >> 10), then slot 0 for the leaf, the one starting at 4096. Unlike
     * dropTail there is no below-32 case, so sizes under 1024 read level1.
     */
    public static final void dropHead(VectorState state, int index, int size) {
        if (size < 1024) {
            state.setLeaf((Object[]) (state.level1())[index >> 5 & 31]);
        } else if (size < 32768) {
            state.setLevel1((Object[]) (state.level2())[index >> 10 & 31]);
            state.setLeaf((Object[]) (state.level1())[0]);
        } else if (size < 1048576) {
            state.setLevel2((Object[]) (state.level3())[index >> 15 & 31]);
            state.setLevel1((Object[]) (state.level2())[0]);
            state.setLeaf((Object[]) (state.level1())[0]);
        } else if (size < 33554432) {
            state.setLevel3((Object[]) (state.level4())[index >> 20 & 31]);
            state.setLevel2((Object[]) (state.level3())[0]);
            state.setLevel1((Object[]) (state.level2())[0]);
            state.setLeaf((Object[]) (state.level1())[0]);
        } else {
            if (!(size < 1073741824)) throw new IllegalArgumentException();
            state.setLevel4((Object[]) (state.level5())[index >> 25 & 31]);
            state.setLevel3((Object[]) (state.level4())[0]);
            state.setLevel2((Object[]) (state.level3())[0]);
            state.setLevel1((Object[]) (state.level2())[0]);
            state.setLeaf((Object[]) (state.level1())[0]);
        }
    }
    
    
    /**
     * Creates an empty path for index: when depth shows the tree has exactly the levels the
     * previous size range used, a new top level is added with the old top in slot 0 and depth
     * rises by one; then fresh 32-slot arrays are made for the leaf and each level below the top
     * and linked along index's path. Example: index and size 1024 at depth 2 add a level2 holding
     * the old level1 in slot 0, then link a new leaf into slot 0 of a new level1 placed in level2
     * slot 1.
     */
    public static final void growTo(VectorState state, int index, int size) {
        if (size < 1024) {
            // Below 1024 a level1 is created only when depth is 1; otherwise the existing level1
            // is kept and only a new leaf is added to it, so earlier leaves stay reachable.
            if (state.depth() == 1) {
                state.setLevel1(new Object[32]);
                (state.level1())[0] = state.leaf();
                state.setDepth(state.depth() + 1);
            }
            // The leaf is created before linking, so the level1 slot receives the new array.
            state.setLeaf(new Object[32]);
            (state.level1())[index >> 5 & 31] = state.leaf();
        } else if (size < 32768) {
            if (state.depth() == 2) {
                state.setLevel2(new Object[32]);
                (state.level2())[0] = state.level1();
                state.setDepth(state.depth() + 1);
            }
            state.setLeaf(new Object[32]);
            state.setLevel1(new Object[32]);
            (state.level1())[index >> 5 & 31] = state.leaf();
            (state.level2())[index >> 10 & 31] = state.level1();
        } else if (size < 1048576) {
            if (state.depth() == 3) {
                state.setLevel3(new Object[32]);
                (state.level3())[0] = state.level2();
                state.setDepth(state.depth() + 1);
            }
            state.setLeaf(new Object[32]);
            state.setLevel1(new Object[32]);
            state.setLevel2(new Object[32]);
            (state.level1())[index >> 5 & 31] = state.leaf();
            (state.level2())[index >> 10 & 31] = state.level1();
            (state.level3())[index >> 15 & 31] = state.level2();
        } else if (size < 33554432) {
            if (state.depth() == 4) {
                state.setLevel4(new Object[32]);
                (state.level4())[0] = state.level3();
                state.setDepth(state.depth() + 1);
            }
            state.setLeaf(new Object[32]);
            state.setLevel1(new Object[32]);
            state.setLevel2(new Object[32]);
            state.setLevel3(new Object[32]);
            (state.level1())[index >> 5 & 31] = state.leaf();
            (state.level2())[index >> 10 & 31] = state.level1();
            (state.level3())[index >> 15 & 31] = state.level2();
            (state.level4())[index >> 20 & 31] = state.level3();
        } else {
            // Sizes of 1073741824 and up would need a seventh level and are rejected before any
            // change is made.
            if (!(size < 1073741824)) throw new IllegalArgumentException();
            if (state.depth() == 5) {
                state.setLevel5(new Object[32]);
                (state.level5())[0] = state.level4();
                state.setDepth(state.depth() + 1);
            }
            state.setLeaf(new Object[32]);
            state.setLevel1(new Object[32]);
            state.setLevel2(new Object[32]);
            state.setLevel3(new Object[32]);
            state.setLevel4(new Object[32]);
            (state.level1())[index >> 5 & 31] = state.leaf();
            (state.level2())[index >> 10 & 31] = state.level1();
            (state.level3())[index >> 15 & 31] = state.level2();
            (state.level4())[index >> 20 & 31] = state.level3();
            (state.level5())[index >> 25 & 31] = state.level4();
        }
    }

    
    /**
     * Makes the top level writable through copyNode, then walks down along index with childAt, one
     * level at a time, to the leaf; size is not read. Depth 1 only replaces the leaf with its
     * copyNode result, and depths outside 1 to 6 throw IllegalNodeException.
     */
    public static final void unwindTo(VectorState state, int index, int size) {
        int v = state.depth() - 1;

        switch (v) {
            case 5:
                state.setLevel5(state.copyNode(state.level5()));
                // Each childAt reads from the level assigned just before it, so the steps must
                // stay in this top-down order.
                state.setLevel4(state.childAt(state.level5(), index >> 25 & 31));
                state.setLevel3(state.childAt(state.level4(), index >> 20 & 31));
                state.setLevel2(state.childAt(state.level3(), index >> 15 & 31));
                state.setLevel1(state.childAt(state.level2(), index >> 10 & 31));
                state.setLeaf(state.childAt(state.level1(), index >> 5 & 31));
                break;
            case 4:
                state.setLevel4(state.copyNode(state.level4()));
                state.setLevel3(state.childAt(state.level4(), index >> 20 & 31));
                state.setLevel2(state.childAt(state.level3(), index >> 15 & 31));
                state.setLevel1(state.childAt(state.level2(), index >> 10 & 31));
                state.setLeaf(state.childAt(state.level1(), index >> 5 & 31));
                break;
            case 3:
                state.setLevel3(state.copyNode(state.level3()));
                state.setLevel2(state.childAt(state.level3(), index >> 15 & 31));
                state.setLevel1(state.childAt(state.level2(), index >> 10 & 31));
                state.setLeaf(state.childAt(state.level1(), index >> 5 & 31));
                break;
            case 2:
                state.setLevel2(state.copyNode(state.level2()));
                state.setLevel1(state.childAt(state.level2(), index >> 10 & 31));
                state.setLeaf(state.childAt(state.level1(), index >> 5 & 31));
                break;
            case 1:
                state.setLevel1(state.copyNode(state.level1()));
                state.setLeaf(state.childAt(state.level1(), index >> 5 & 31));
                break;
            case 0:
                state.setLeaf(state.copyNode(state.leaf()));
                break;
            default:
                throw new IllegalNodeException(NumberUtils.boxInteger(v));
        }

    }

}

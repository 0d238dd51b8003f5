/*
 * Keeps chart entities in insertion order, refuses null, and can append the entities of another
 * node. Equality and hash code follow the list's contents and order. clone gives the copy its own
 * list of cloned entities.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The entities of a drawn chart, in the order they were added.
 */
public class DefaultEntity implements TreeNode, CopyableObject, Serializable {
    private List<ChartEntity> entities = new ArrayList<>();

    @Override
    public void addItem(ChartEntity entity) {
        if (entity == null) {
            throw new IllegalArgumentException("Null 'entity' argument.");
        }
        entities.add(entity);
    }

    @Override
    public void addChild(TreeNode other) {
        // The other node's entities are appended by index as the same objects, not as copies.
        for (int i = 0; i < other.getEntityCount(); i++) {
            entities.add(other.getEntity(i));
        }
    }

    @Override
    public int getEntityCount() {
        return entities.size();
    }

    @Override
    public ChartEntity getEntity(int index) {
        return entities.get(index);
    }

    @Override
    public void clear() {
        entities.clear();
    }

    @Override
    public boolean equals(Object obj) {
        // Two instances are equal only when both lists hold equal entities in the same order.
        return obj == this || (obj instanceof DefaultEntity && entities.equals(((DefaultEntity) obj).entities));
    }

    @Override
    public int hashCode() {
        return entities.hashCode();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        DefaultEntity copy = (DefaultEntity) super.clone();
        // super.clone shares the list, so the copy gets a new list and a clone of each entity;
        // changing one copy then leaves the other alone.
        copy.entities = new ArrayList<>(entities.size());
        for (ChartEntity entity : entities) {
            copy.entities.add((ChartEntity) entity.clone());
        }
        return copy;
    }
}

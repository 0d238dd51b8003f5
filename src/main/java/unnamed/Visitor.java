/*
 * Marker interface that adds no members to VisitorBase.
 */
package unnamed;

public abstract interface Visitor extends VisitorBase { }

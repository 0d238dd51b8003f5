/*
 * Contract for writing a tree of named nodes that carry attributes and text values, with flushing
 * and access to a parent writer.
 */
package unnamed;

public interface HierarchicalWriter
{
    void addAttribute ( String string, String valueString );

    void endNode ();

    void flush ();
    
    void endDocument();

    void setValue ( String text );

    void startNode ( String string );

    HierarchicalWriter getParent ();
}

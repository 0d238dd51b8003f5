/*
 * Orders failures by the natural order of their sources; the first failure's source must be
 * non-null.
 */
package unnamed;

import java.util.Comparator;

class WrapperComparator implements Comparator<Failure>
{
    final Scope owner;
    
    WrapperComparator(final Scope scope) {
        this.owner = scope;
    }
    
    @Override
    public int compare(final Failure first, final Failure second) {
        return first.getSource().compareTo(second.getSource());
    }
}

/*
 * Two named table order constants, by row and by column, that compare by label. A deserialized
 * copy therefore equals its constant and hashes the same, even though == would not.
 */
package unnamed;

import java.io.Serializable;

public final class TableOrder implements Serializable 
{
  	private String label;
  	
  	public static final TableOrder BY_ROW = new TableOrder("TableOrder.BY_ROW");
  	public static final TableOrder BY_COLUMN = new TableOrder("TableOrder.BY_COLUMN");
  
	private TableOrder( String label )
	{
		this.label = label;
	}
	
	public boolean equals( Object o )
	{
		if( this == o )
		{
			return true;
		}
		if( ! (o instanceof TableOrder ) )
		{
			return false;
		}
		TableOrder that = (TableOrder) o;
		if( ! this.label.equals( that.label ) )
		{
			return false;
		}
		return true;
	}
	
	public int hashCode()
	{
		return label.hashCode();
	}
	
	public String toString()
	{
		return label;
	}
		
}

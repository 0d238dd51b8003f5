/*
 * Two named layer constants that compare by label. A deserialized copy therefore still equals its
 * constant and hashes the same, even though == would tell them apart.
 */
package unnamed;

import java.io.Serializable;

public final class Layer implements Serializable 
{
  	private String label;
  	
  	public static final Layer FOREGROUND = new Layer("Layer.FOREGROUND");
  	public static final Layer BACKGROUND = new Layer("Layer.BACKGROUND");
  
	private Layer( String label )
	{
		this.label = label;
	}
	
	public boolean equals( Object o )
	{
		if( this == o )
		{
			return true;
		}
		if( ! (o instanceof Layer ) )
		{
			return false;
		}
		Layer that = (Layer) o;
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

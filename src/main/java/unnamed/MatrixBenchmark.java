/*
 * Builds two square matrices of side getSize() filled from nextValue in setUp, runs a nested
 * arithmetic loop in execute, and clears both matrices in tearDown so they can be collected.
 */
package unnamed;

import com.renvonix.quadrant.core.ExecutionContext;

import java.lang.reflect.Array;

/**
 * CPU benchmark on double precision matrices.
 */
public class MatrixBenchmark
	extends BaseBenchmark
{
	private double[][] matrixA;
	private double[][] matrixB;
	/**
	 * Each inner sum is written to this field.
	 */
	private double sink;

	public MatrixBenchmark()
	{
		super( "benchmark_cpu_matrix_double" );
	}
	@Override
	protected void execute( ExecutionContext context )
	{
		final double size = getSize();
		for ( double i = 0; 
				i < size;
				i += 1 )
		{
			for ( double j = 0; 
					j < size; 
					j += 1 )
			{
				// Reset per cell, so after the k loop sink is always 20580: the squares of 0 to 39
				// sum to 20540, plus 1 added 40 times.
				sink = 0;
				for ( double k = 0;
						k < 40;
						k += 1 )
				{
					sink += k * k + 1;
				}
			}
		}
	}
	protected void fillRow( double[] row )
	{
		for ( int i = 0; i < row.length; ++i )
			row[ i ] = nextValue();
	}
	@Override
	protected void tearDown( ExecutionContext context )
	{
		super.tearDown( context );
		this.matrixA = null;
		this.matrixB = null;
	}
	@Override
	public void setUp( ExecutionContext context )
	{
		super.setUp( context );
		// A two-dimension Array.newInstance yields a size-by-size double[][] of zeros until
		// fillRow runs.
		this.matrixA = ( double[][] ) Array.newInstance( double.class, new int[]{ getSize(), getSize() } );
		this.matrixB = ( double[][] ) Array.newInstance( double.class, new int[]{ getSize(), getSize() } );
		// Initialization
		for ( int i = 0; i < this.getSize(); ++i )
		{
			this.fillRow( this.matrixA[ i ] );
			this.fillRow( this.matrixB[ i ] );
		}
	}
}

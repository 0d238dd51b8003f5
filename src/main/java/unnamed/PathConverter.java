package unnamed;

import android.graphics.Path;

/**
 * A helper class that turns path segment iterators into 
 * android Paths.
 */
final class PathConverter
{
	/**
	 * The points of the current segment 
	 */
	private float[] points = new float[6];
	
	/**
	 * Perform the conversion.
	 * @param path The source path
	 * @return The corresponding android path
	 */
	Path toPath(Path2 path)
	{		
		// null is passed as the iterator's PostProcessor argument.
		Decoder pathIterator = path.getPathIterator((PostProcessor) null);		
		return buildPath(pathIterator);
	}
	
	Path buildPath(Decoder pathIterator)
	{
	    Path androidPath = new Path();
	    
	    while (!pathIterator.isDone()) {			    	
	    	// points is reused for every segment, so one converter must not be used from two
	    	// threads at once. Six slots hold the three points of a cubic.
	    	int segmentType = pathIterator.currentSegment(points);			    	
	    	if (0 == segmentType) {
	    		androidPath.moveTo(points[0], points[1]);
	    	} else if (1 == segmentType) {
	    		androidPath.lineTo(points[0], points[1]);			    		
	    	} else if (2 == segmentType) {
	    		androidPath.quadTo(points[0], points[1], 
			    			       points[2], points[3]);
	    	} else if (3 == segmentType) {
	    		androidPath.cubicTo(points[0], points[1], 
						            points[2], points[3],
						            points[4], points[5]);			    						    		
	    	} else if (4 == segmentType) {
	    		androidPath.close();
	    	} else {
	    		// Only codes 0 to 4 are handled. Any other code aborts the whole conversion.
	    		throw new RuntimeException("Unknown segment type: " + segmentType);
	    	}
 	
	    	// Advancing after each segment is what ends the loop.
	    	pathIterator.next();
	    }
			    
	    return androidPath;
	}
	
	Path toPath(Intersector area) {
		return buildPath(area.getPathIterator((PostProcessor) null));
	}
}

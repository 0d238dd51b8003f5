package unnamed;

/**
 * A task that has a name and a short description and can be run.
 */
public interface NamedTask {
	
	/**
	 * Get the display name for this task.
	 * @return the name
	 */
	public String getName();
	
	/**
	 * Get a brief description of the task.
	 * @return the description
	 */
	public String getDescription();
	
	/**
	 * Runs the task.
	 */
	public void execute();

}

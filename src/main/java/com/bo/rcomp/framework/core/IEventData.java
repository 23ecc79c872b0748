package com.bo.rcomp.framework.core;

/**
 * IEventData contains the data to be passed to the command handler as part of
 * the command execution.
 * 
 */
public interface IEventData
{

	/**
	 * Retrieves the Value Object Based on String Key
	 * 
	 * @param p_ArgumentName
	 *            String name of Argument to be retrieved
	 * @return Object value of the argument specified in p_ArgumentName is
	 *         retrieved as an Object
	 */
	public Object getEventArgument(String p_ArgumentName);

	/**
	 * Adds a new Argument into eventArguments collection
	 * 
	 * @param p_ArgumentName
	 *            String custom keyword to be used foe identification of objects
	 *            put into Collection
	 * @param p_ArgumentValue
	 *            Object Value Object of Custom Type with logic if any can be
	 *            put into collection even after compilation
	 */
	public void setEventArgument(String p_ArgumentName, Object p_ArgumentValue);

}

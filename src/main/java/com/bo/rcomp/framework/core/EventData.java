package com.bo.rcomp.framework.core;

import java.util.HashMap;
import java.util.Map;

/**
 * Map-backed implementation of IEventData
 * 
 */
public class EventData implements IEventData
{
	/**
	 * Its Collection of Key Value Pair to understand each argument passed in a
	 * command object
	 */
	private Map eventArguments = null;

	/**
	 * No Argument Constructor
	 */
	public EventData()
	{
		// Keys are unique, so setting an existing name replaces its earlier value. HashMap accepts
		// null keys and values, and it is unsynchronized, so sharing one instance across threads
		// needs outside locking.
		eventArguments = new HashMap();
	}

	/**
	 * Retrieves the Value Object Based on String Key
	 * 
	 * @param p_ArgumentName
	 *            String name of Argument to be retrieved
	 * @return Object value of the argument specified in p_ArgumentName is
	 *         retrieved as an Object
	 */
	public Object getEventArgument(String p_ArgumentName)
	{
		// Returns null both for a name never set and for a name set to null.
		return eventArguments.get(p_ArgumentName);
	}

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
	public void setEventArgument(String p_ArgumentName, Object p_ArgumentValue)
	{
		eventArguments.put(p_ArgumentName, p_ArgumentValue);
	}

}

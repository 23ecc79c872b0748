package com.bo.rcomp.framework.core;

import com.bo.rcomp.exception.CompareException;

/**
 * BaseCommand Command Pattern interface
 * 
 */
public interface BaseCommand
{

	/**
	 * Executes the command
	 * 
	 * @param p_event
	 *            Event Object contain in info regarding command to be executed
	 * @exception CompareException
	 *                thrown when the command fails
	 * @return Object result of the command
	 */
	public Object execute(IEventData p_event) throws CompareException;

}

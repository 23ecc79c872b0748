/*
 * Marks section specifications and adds nothing to the inherited type, name and id.
 */
package com.bo.rcomp.model.rs;

public class SectionSpec extends BaseSpec {
	private static final long serialVersionUID = -5528756290929373616L;
}

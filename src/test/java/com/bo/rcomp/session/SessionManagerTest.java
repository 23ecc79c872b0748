/*
 * SessionManager is a single instance, and an attribute set through it is read back from its
 * session.
 */
package com.bo.rcomp.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class SessionManagerTest {
	@Test
	public void oneSessionKeepsItsAttributes() {
		ISessionManager session = SessionManager.getInstance();
		assertSame(session, SessionManager.getInstance());
		session.setAttribute("user", "admin");
		assertEquals("admin", session.getSession().getAttribute("user"));
	}
}

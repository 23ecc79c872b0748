/*
 * "localhost" resolves to the local host name with its port kept, while a bracketed IPv6 literal
 * comes back unchanged.
 */
package com.bo.rcomp.util;

import static org.junit.Assert.assertEquals;

import java.net.InetAddress;

import org.junit.Test;

public class IPResolverTest {
	@Test
	public void resolvesLoopbackNamesWithTheirPort() throws Exception {
		assertEquals(InetAddress.getLocalHost().getHostName() + ":6400",
				new IPResolver("localhost:6400").getValidHostName());
		assertEquals("[::1]:6400", new IPResolver("[::1]:6400").getValidHostName());
	}
}

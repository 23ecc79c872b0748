/*
 * Splits a host string with an optional port into host and port, and tells IPv6 literals from IPv4
 * addresses or names by counting colons. The constructor parses once and stores host and port.
 * getValidHostName then resolves the host through InetAddress and joins it with the port, wrapping
 * bare IPv6 literals in brackets.
 */
package com.bo.rcomp.util;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Locale;

public class IPResolver {

	private String host = null;
	private int port = -1;
	private String unresolvedHost = null;
	boolean IPv6 = false;

	public IPResolver(String _unresolvedHost) {

		// A null input leaves host null and port -1, and getValidHostName then returns an empty
		// string.
		if (_unresolvedHost != null) {
			this.unresolvedHost = _unresolvedHost.trim();
			// more than one colon means an IPv6 address
			boolean IPv6 = (_unresolvedHost.lastIndexOf(':') > _unresolvedHost
					.indexOf(':'));

			if (IPv6) {
				handleIPv6Addr(this.unresolvedHost);
			} else {
				handleIPv4Addr(this.unresolvedHost);
			}
		}
	}

	public void handleIPv6Addr(String addr) {

		System.out
				.println("IPResolver.IPResolver()-- handleIPv6Addr unresolved addrs - "
						+ unresolvedHost);
		IPv6 = true;
		// Only the "]:" pair marks a port, since the address itself holds colons: "[fe80::1]:6400"
		// gives host "[fe80::1" and port 6400, and without "]:" the whole string becomes the host.
		int lastColonIndex = unresolvedHost.indexOf("]:");
		if (lastColonIndex == -1) {
			setHost(unresolvedHost);
		} else {
			String newHost = unresolvedHost.substring(0, lastColonIndex);
			System.out.println("IPResolver.IPResolver()-- newHost " + newHost);

			String _port = unresolvedHost.substring(lastColonIndex + 2);
			System.out.println("IPResolver.IPResolver()-- port is " + _port);
			// A port that is not a number throws NumberFormatException out of the constructor.
			int port = Integer.parseInt(_port);

			setHost(newHost);
			setPort(port);
		}

	}

	public void handleIPv4Addr(String addr) {

		System.out
				.println("IPResolver.IPResolver()-- handleIPv4Addr unresolved addrs - "
						+ unresolvedHost);
		IPv6 = false;
		// For "server:6400" the first colon splits host "server" from port 6400; with no colon the
		// port stays -1.
		int lastColonIndex = unresolvedHost.indexOf(':');
		if (lastColonIndex == -1) {
			setHost(unresolvedHost);
		} else {
			String newHost = unresolvedHost.substring(0, lastColonIndex);
			System.out.println("IPResolver.IPResolver()-- newHost " + newHost);

			String _port = unresolvedHost.substring(lastColonIndex + 1);
			System.out.println("IPResolver.IPResolver()-- port is " + _port);
			int port = Integer.parseInt(_port);

			setHost(newHost);
			setPort(port);
		}
	}

	public String getValidHostName() {
		StringBuffer buffer = new StringBuffer();
		if (this.unresolvedHost != null) {
			if (this.port > -1) {
				buffer.append(this.getHost());
				// The closing bracket is added only when the resolved host text still begins with
				// "[", matching the opening bracket that handleIPv6Addr kept.
				if (this.isIPv6() && buffer.toString().startsWith("[")) {
					buffer.append("]:");
				} else {
					buffer.append(":");
				}
				buffer.append(this.getPort());
			} else {

				// With no port, a host that still has two or more colons after resolution is
				// treated as a literal and gets brackets; names and IPv4 text are used as they
				// are.
				if (this.isIPv6() && !isDNS()) {
					buffer.append("[");
					buffer.append(this.getHost());
					buffer.append("]");
				} else {
					buffer.append(this.getHost());
				}
			}
			System.out
					.println("IPResolver.getValidHostName()-- " + buffer.toString());
			return buffer.toString();
		} else {
			return "";
		}
	}

	boolean isDNS() {
		boolean _isDNS = false;
		if (this.getHost().lastIndexOf(':') > this.getHost().indexOf(':')) {
			_isDNS = false;
		} else {
			_isDNS = true;
		}
		return _isDNS;
	}

	String getHost() {
		String resolvedHostName = null;
		try {

			InetAddress address = null;
			if ((this.host != null && this.host.trim().toUpperCase(Locale.ENGLISH)
					.equals("LOCALHOST"))
					|| (this.host != null && this.host.trim().equals("127.0.0.1"))) {
				address = InetAddress.getLocalHost();
			} else {
				address = InetAddress.getByName(this.host);
				System.out
						.println("IPResolver.getHost()..address " + address);
			}
			resolvedHostName = address.getHostName();

		} catch (UnknownHostException uhEx) {
			resolvedHostName = this.host;
		}
		System.out.println("IPResolver.getHost().." + resolvedHostName);
		return (resolvedHostName);
	}

	void setHost(String host) {
		this.host = host;
	}

	int getPort() {
		return port;
	}

	void setPort(int port) {
		this.port = port;
	}

	public static void main(String args[]) {
		String testStringIPv6 = "[fe80::20c:29ff:fe53:13c7%5]";
		IPResolver nameResolver = new IPResolver(testStringIPv6);
		String nameResolvedValue = nameResolver.getValidHostName();
		System.out.println("IPResolver.main()" + nameResolvedValue);
		System.out.println("IPResolver.main()-- port " + nameResolver.getPort());
	}

	public boolean isIPv6() {
		return IPv6;
	}

	public void setIPv6(boolean isIPv6) {
		this.IPv6 = isIPv6;
	}

}

// Stand-in for Bukkit's entry point: hands out the server that Server.main started.
package org.bukkit;

public final class Bukkit {
	
	static Server server;
	
	public static Server getServer() {
		return server;
	}

}

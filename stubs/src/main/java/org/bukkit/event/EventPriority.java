// Stand-in for Bukkit's EventPriority: the order handlers run in.
package org.bukkit.event;

public enum EventPriority {
	NORMAL, MONITOR
}

// Stand-in for Bukkit's Player: an operator holds every permission, anyone else none.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	
	private final String name;
	private boolean op;
	
	public Player(String name) {
		this.name = name;
	}
	
	public void setOp(boolean value) {
		op = value;
	}
	
	public boolean hasPermission(String permission) {
		return op;
	}
	
	@Override
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

}

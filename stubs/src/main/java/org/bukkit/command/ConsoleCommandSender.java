// Stand-in for Bukkit's ConsoleCommandSender: prints what the console is sent as it is.
package org.bukkit.command;

public class ConsoleCommandSender implements CommandSender {
	
	@Override
	public void sendMessage(String message) {
		System.out.println(message);
	}

}

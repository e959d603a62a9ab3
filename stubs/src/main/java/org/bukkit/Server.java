// Stand-in for the Minecraft server: loads the plugin that plugin.yml names and runs its jobs from
// console lines on standard input.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerGameModeChangeEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Unlike Bukkit's Server, which is an interface, this class runs a whole server itself. It enables
 * the plugin that plugin.yml names, then handles standard-input lines until "stop". Each line is
 * treated as a console command, an op grant, a player command, or a player's block or game-mode
 * event.
 */
public class Server {
	
	public final Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
	private final PluginManager pluginManager = new PluginManager();
	private final ConsoleCommandSender console = new ConsoleCommandSender();
	private final Map<String, Player> players = new HashMap<>();
	
	public PluginManager getPluginManager() {
		return pluginManager;
	}
	
	public ConsoleCommandSender getConsoleSender() {
		return console;
	}
	
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Bukkit.server = server;
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) server.description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		String line;
		while (in.hasNextLine() && !(line = in.nextLine().trim()).equals("stop")) {
			String[] words = line.split("\\s+");
			String what = words.length > 1 ? words[1] : "";
			if (line.startsWith("/")) {
				server.command(plugin, server.console, words, 0);
			} else if (words[0].equals("op")) {
				server.player(what).setOp(true);
				System.out.println("Made " + what + " a server operator");
			} else if (what.startsWith("/")) {
				server.command(plugin, server.player(words[0]), words, 1);
			} else if (what.equals("gamemode")) {
				server.pluginManager.callEvent(new PlayerGameModeChangeEvent(server.player(words[0])));
			} else if (what.equals("break") || what.equals("place")) {
				Player player = server.player(words[0]);
				Event event = what.equals("break") ? new BlockBreakEvent(player) : new BlockPlaceEvent(player);
				server.pluginManager.callEvent(event);
				System.out.println(line + ": " + (event.isCancelled() ? "cancelled" : "allowed"));
			} else {
				System.out.println("Unknown console line: " + line);
			}
		}
		plugin.onDisable();
	}
	
	private Player player(String name) {
		return players.computeIfAbsent(name, Player::new);
	}
	
	/** Hands the command at words[at] to the plugin when plugin.yml declares it. */
	private void command(JavaPlugin plugin, CommandSender sender, String[] words, int at) {
		String label = words[at].substring(1);
		String name = label.toLowerCase();
		if (((Map<?, ?>) description.get("commands")).containsKey(name)) {
			plugin.onCommand(sender, new Command(name), label, Arrays.copyOfRange(words, at + 1, words.length));
		} else {
			System.out.println("Unknown command. Type \"/help\" for help.");
		}
	}

}

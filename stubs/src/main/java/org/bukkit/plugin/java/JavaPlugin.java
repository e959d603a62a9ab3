// Stand-in for Bukkit's JavaPlugin: the plugin's config.yml, its life cycle and its commands.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

/**
 * Loads config.yml on construction, so Bukkit's server must be set first; Bukkit itself loads the
 * config lazily in getConfig.
 */
public abstract class JavaPlugin {
	
	private final FileConfiguration config = new FileConfiguration(new File("plugins/" + Bukkit.getServer().description.get("name"), "config.yml"));
	
	public FileConfiguration getConfig() {
		return config;
	}
	
	public void saveConfig() {
		try {
			config.save();
		} catch (IOException e) {
			System.err.println("Could not save config.yml: " + e);
		}
	}
	
	public void onEnable() {
	}
	
	public void onDisable() {
	}
	
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

}

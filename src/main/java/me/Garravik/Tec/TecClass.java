/*
 * Enabling the plugin registers the two listeners, announces startup on the console, and fills
 * config.yml with placeholder keys before saving it; disabling only logs shutdown. onCommand
 * dispatches on the command name to branches that each turn away non-player senders and otherwise
 * send fixed text or config values. The texturepack, solli and dc replies have &-colour codes
 * turned into chat colours first. The commands rely on onEnable having added the defaults, since
 * each lookup falls back to them when a key is missing from the file.
 */
package me.Garravik.Tec;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class TecClass extends JavaPlugin {
	
	/**
	 * Read once when the plugin object is built; the methods below fetch the configuration through
	 * getConfig() on each use.
	 */
	FileConfiguration config = getConfig();
	
	@Override
	public void onEnable() {
		// Registration ties each listener's handlers to this plugin, so the block permission check
		// and the game mode message only take effect once the plugin is enabled.
		Bukkit.getServer().getPluginManager().registerEvents(new PlayerListener(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new BlockListener(), this);
		ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();
		console.sendMessage(ChatColor.BLUE + "TEC Minetopia is opgestart");
		
		// addDefault only records a fallback value; nothing is written to config.yml until the two
		// steps at the end of this method.
		getConfig().addDefault("discordlink", "LINK");
		getConfig().addDefault("texturepacklink", "LINK");
		getConfig().addDefault("Owner1", "LINK");
		getConfig().addDefault("Owner2", "LINK");
		getConfig().addDefault("Projectleider", "LINK");
		getConfig().addDefault("Admin", "LINK");
		getConfig().addDefault("Mod1", "LINK");
		getConfig().addDefault("Mod2", "LINK");
		getConfig().addDefault("Developer1", "LINK");
		getConfig().addDefault("Developer2", "LINK");
		getConfig().addDefault("Sollicitatielink", "LINK");
		getConfig().addDefault("gamemodemessage", "Message");
		// copyDefaults(true) copies every default whose key is absent into the real values, and
		// saveConfig then writes the file; a config.yml holding only discordlink keeps its value
		// and gains the other eleven keys.
		getConfig().options().copyDefaults(true);
		saveConfig();
		
	}
	
	@Override
	public void onDisable() {
		ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();
		console.sendMessage(ChatColor.BLUE + "TEC Minetopia is afgesloten");
	}
	
	/**
	 * Returning true marks the command as handled; returning false, as every console branch does,
	 * makes Bukkit show the usage text declared in plugin.yml.
	 */
	@Override
	public boolean onCommand(CommandSender zender, Command cmd, String label, String[] args) {
		// cmd.getName() is the registered command name, not the typed label, so an alias reaches
		// the same branch; the comparison also ignores case.
		if (cmd.getName().equalsIgnoreCase("texturepack")) {
			if (!(zender instanceof Player)) {
				zender.sendMessage(ChatColor.BLUE + "Je bent geen speler.");
				return false;
			}
			Player speler = (Player) zender;
			// The regex turns &-codes into section-sign colour codes: "&bKlik hier" becomes
			// COLOR_CHAR followed by "bKlik hier". Only lowercase a-f and digits match, so "&B" or
			// "&l" stay as typed. getString falls back to the default from onEnable when the file
			// lacks the key.
			speler.sendMessage(getConfig().getString("texturepacklink").replaceAll("(&([a-f0-9]))", ChatColor.COLOR_CHAR + "$2"));
			return true;	
		} else if (cmd.getName().equalsIgnoreCase("isalexeenscammer")) {
			if (!(zender instanceof Player)) {
				zender.sendMessage(ChatColor.BLUE + "Je bent geen speler.");
				return false;
			}
			Player speler = (Player) zender;
			speler.sendMessage(ChatColor.BLUE + "JA !!! Geen twijfel");
			return true;	
		} else if (cmd.getName().equalsIgnoreCase("solli")) {
			if (!(zender instanceof Player)) {
				zender.sendMessage(ChatColor.BLUE + "Je bent geen speler.");
				return false;
			}
			Player speler = (Player) zender;
			speler.sendMessage(getConfig().getString("Sollicitatielink").replaceAll("(&([a-f0-9]))", ChatColor.COLOR_CHAR + "$2"));
			return true;	
		} else if (cmd.getName().equalsIgnoreCase("dc")) {
			if (!(zender instanceof Player)) {
				zender.sendMessage(ChatColor.BLUE + "Je bent geen speler.");
				return false;
			}
			Player speler = (Player) zender;
			speler.sendMessage(getConfig().getString("discordlink").replaceAll("(&([a-f0-9]))", ChatColor.COLOR_CHAR + "$2"));
			return true;	
		} else if (cmd.getName().equalsIgnoreCase("copyright")) {
			if (!(zender instanceof Player)) {
				zender.sendMessage(ChatColor.BLUE + "Je bent geen speler.");
				return false;
			}
			Player speler = (Player) zender;
			speler.sendMessage(ChatColor.GREEN + "Copyright:");
			speler.sendMessage(ChatColor.WHITE + "Copyright by Auteur alias SpelerEen -2017");
			return true;	
		} else if (cmd.getName().equalsIgnoreCase("stafflist")) {
			if (!(zender instanceof Player)) {
				zender.sendMessage(ChatColor.BLUE + "Je bent geen speler.");
				return false;
			}
			Player speler = (Player) zender;
			speler.sendMessage(ChatColor.BLUE + "-()-Tec Stafflist-()-");
			speler.sendMessage(ChatColor.GREEN + "Owner's:");
			// Staff entries go out unchanged, with no &-code translation, so an entry such as
			// "&cName" shows the ampersand literally.
			speler.sendMessage(getConfig().getString("Owner1"));
			speler.sendMessage(getConfig().getString("Owner2"));
			speler.sendMessage(ChatColor.DARK_RED + "Projectleider's:");
			speler.sendMessage(getConfig().getString("Projectleider"));
			speler.sendMessage(ChatColor.RED + "Admin's");
			speler.sendMessage(getConfig().getString("Admin"));
			speler.sendMessage(ChatColor.DARK_GREEN + "Developer's");
			speler.sendMessage(getConfig().getString("Developer1"));
			speler.sendMessage(getConfig().getString("Developer2"));
			speler.sendMessage(ChatColor.YELLOW + "Moderator's");
			speler.sendMessage(getConfig().getString("Mod1"));
			speler.sendMessage(getConfig().getString("Mod2"));
			return true;	
		} else if (cmd.getName().equalsIgnoreCase("tec")) {
			if (!(zender instanceof Player)) {
				zender.sendMessage(ChatColor.BLUE + "Copyright by Auteur alias SpelerEen -2017.");
				return false;
			}
			Player speler = (Player) zender;
			speler.sendMessage(ChatColor.BLUE + "-()-Tec Help-()-");
			speler.sendMessage(ChatColor.BLUE + "/dc");
			speler.sendMessage(ChatColor.WHITE + "Krijg een link naar de TEC Discord.");
			speler.sendMessage(ChatColor.BLUE + "/texturepack");
			speler.sendMessage(ChatColor.WHITE + "Krijg een link naar de nieuwste Minetopia Texturepack.");
			speler.sendMessage(ChatColor.BLUE + "/solli");
			speler.sendMessage(ChatColor.WHITE + "Krijg een link waarmee je kan soliciteren om staff te worden bij TEC");
			speler.sendMessage(ChatColor.BLUE + "/stafflist");
			speler.sendMessage(ChatColor.WHITE + "Krijg een lijst met alle staff van TEC");
			speler.sendMessage(ChatColor.BLUE + "/hoeschrijfikeensollicitatie");
			speler.sendMessage(ChatColor.WHITE + "Leer hoe je een fatsoenlijke sollicitatie moet schrijven");
			speler.sendMessage(ChatColor.BLUE + "-()-Tec Help-()-");
			return true;	
		} else if (cmd.getName().equalsIgnoreCase("hoeschrijfikeensollicitatie")) {
			if (!(zender instanceof Player)) {
				// Another console-only reply; like the other branches it still returns false.
				zender.sendMessage(ChatColor.BLUE + "Je wilt een sollicitatie in de config gaan schrijfen ?");
				return false;
			}
			Player speler = (Player) zender;
			speler.sendMessage(ChatColor.BLUE + "-()-Tec Sollicitatie-()-");
			speler.sendMessage(ChatColor.BLUE + "Hoe schrijf ik een sollicitatie ???");
			speler.sendMessage(ChatColor.WHITE + "Tip: Je wordt hiermee sneller aangenomen.");
			speler.sendMessage(ChatColor.BLUE + "1.");
			speler.sendMessage(ChatColor.WHITE + "Je minecraft naam.");
			speler.sendMessage(ChatColor.BLUE + "2.");
			speler.sendMessage(ChatColor.WHITE + "Kort wat informatie over jou.");
			speler.sendMessage(ChatColor.BLUE + "3.");
			speler.sendMessage(ChatColor.WHITE + "Motivatie.");
			speler.sendMessage(ChatColor.BLUE + "4.");
			speler.sendMessage(ChatColor.WHITE + "Ervaring met het beroep ?");
			speler.sendMessage(ChatColor.BLUE + "5.");
			speler.sendMessage(ChatColor.WHITE + "Waarom jij ?");
			speler.sendMessage(ChatColor.BLUE + "6.");
			speler.sendMessage(ChatColor.WHITE + "Waarop kunnen we je contacteren ? (bij voorkeur discord naam).");
			speler.sendMessage(ChatColor.BLUE + "7.");
			speler.sendMessage(ChatColor.WHITE + "Plus Punten");
			speler.sendMessage(ChatColor.BLUE + "8.");
			speler.sendMessage(ChatColor.WHITE + "Min Punten");
			speler.sendMessage(ChatColor.BLUE + "-()-Tec Sollicitatie-()-");
			return true;	
		} else {
			// Any command name not matched above ends up here, so Bukkit answers with that
			// command's usage text.
			return false; 
		} 
	}

}

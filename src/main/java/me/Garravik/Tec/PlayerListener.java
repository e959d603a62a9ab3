package me.Garravik.Tec;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerGameModeChangeEvent;

public class PlayerListener implements Listener {
	
	/** Runs after the other handlers, and not when one cancels the change. */
	@EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
	public void OnChangeCommand(PlayerGameModeChangeEvent e) {
		Player speler = e.getPlayer();
		
		speler.sendMessage(ChatColor.BLUE + "Je bent nu van Gamemode veranderd.");
	}

}

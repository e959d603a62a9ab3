package me.Garravik.Tec;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerGameModeChangeEvent;

public class PlayerListener implements Listener {
	
	/**
	 * Runs before the new mode applies, so the message is sent even if another handler cancels the
	 * change.
	 */
	@EventHandler
	public void OnChangeCommand(PlayerGameModeChangeEvent e) {
		Player speler = e.getPlayer();
		
		speler.sendMessage(ChatColor.BLUE + "Je bent nu van Gamemode veranderd.");
	}

}

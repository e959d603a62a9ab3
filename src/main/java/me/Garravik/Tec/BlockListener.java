/*
 * Blocks building for anyone lacking the tec.bouwbedrijf permission: both handlers cancel the
 * break or place event for such a player, so the block stays exactly as it was.
 */
package me.Garravik.Tec;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;

public class BlockListener implements Listener {
	
	@EventHandler
	public void onBlockBreak(BlockBreakEvent e) {
		Player speler = e.getPlayer();
		
		if (!speler.hasPermission("tec.bouwbedrijf")) {
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void onBlockPlacement(BlockPlaceEvent e) {
		Player speler = e.getPlayer();
		
		if (!speler.hasPermission("tec.bouwbedrijf")) {
			e.setCancelled(true);
		}
	}

}

// Stand-in for Bukkit's PlayerGameModeChangeEvent: a player's game mode is about to change.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerGameModeChangeEvent extends Event {
	
	public PlayerGameModeChangeEvent(Player player) {
		super(player);
	}

}

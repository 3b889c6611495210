// Stand-in for the Bukkit 1.8 API (not Bukkit's code): only what the plugin and the console call.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerDropItemEvent extends PlayerEvent {
	
	public PlayerDropItemEvent(Player player){
		super(player);
	}
	
}

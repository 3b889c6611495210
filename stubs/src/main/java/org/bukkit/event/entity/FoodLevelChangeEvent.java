// Stand-in for the Bukkit 1.8 API (not Bukkit's code): only what the plugin and the console call.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class FoodLevelChangeEvent extends Event {
	
	private final Player entity;
	
	public FoodLevelChangeEvent(Player entity){
		this.entity = entity;
	}
	
	public Player getEntity(){
		return entity;
	}
	
}

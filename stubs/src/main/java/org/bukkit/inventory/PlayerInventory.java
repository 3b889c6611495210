// Stand-in for the Bukkit 1.8 API (not Bukkit's code): only what the plugin and the console call.
// Slot 0 is the hand.
package org.bukkit.inventory;

import org.bukkit.Bukkit;

public class PlayerInventory extends Inventory {
	
	public PlayerInventory(String owner){
		super(36, owner + "'s inventory");
	}
	
	@Override
	public void clear(){
		super.clear();
		Bukkit.getServer().print(getTitle() + " cleared");
	}
	
}

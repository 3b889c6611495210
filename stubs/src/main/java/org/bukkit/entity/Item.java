// Stand-in for the Bukkit 1.8 API (not Bukkit's code): only what the plugin and the console call.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;

public class Item extends Entity {
	
	private final ItemStack item;
	
	public Item(Location location, ItemStack item){
		super(location);
		this.item = item;
	}
	
	public ItemStack getItemStack(){
		return item;
	}
	
}

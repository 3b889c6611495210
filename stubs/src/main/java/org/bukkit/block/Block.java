// Stand-in for the Bukkit 1.8 API (not Bukkit's code): only what the plugin and the console call.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;

public class Block {
	
	private final Location location;
	
	public Block(Location location){
		this.location = location;
	}
	
	public Location getLocation(){
		return location;
	}
	
	public Material getType(){
		Material type = location.getWorld().blocks.get(location);
		return type == null ? Material.AIR : type;
	}
	
	public void setType(Material type){
		location.getWorld().blocks.put(location, type);
	}
	
}

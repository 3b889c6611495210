// Stand-in for the Bukkit 1.8 API (not Bukkit's code): only what the plugin and the console call.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

public class World {
	
	private final String name;
	public final List<Entity> entities = new ArrayList<Entity>();
	public final Map<Location, Material> blocks = new HashMap<Location, Material>();
	
	public World(String name){
		this.name = name;
	}
	
	public String getName(){
		return name;
	}
	
	public List<Entity> getEntities(){
		return new ArrayList<Entity>(entities);
	}
	
	public Location getSpawnLocation(){
		// Always the fixed point 0, 64, 0 in this stub, unlike Bukkit, where it is the spawn point
		// set for the world.
		return new Location(this, 0, 64, 0);
	}
	
	public Block getBlockAt(int x, int y, int z){
		return new Block(new Location(this, x, y, z));
	}
	
	public Item dropItem(Location location, ItemStack item){
		Item drop = new Item(location, item);
		entities.add(drop);
		return drop;
	}
	
}

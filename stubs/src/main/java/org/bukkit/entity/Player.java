// Stand-in for the Bukkit 1.8 API (not Bukkit's code): only what the plugin and the console call.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player extends Entity implements CommandSender {
	
	private final String name;
	private final PlayerInventory inventory;
	public Inventory open;
	public Player killer;
	public double health = 20;
	public int food = 20;
	
	public Player(String name, Location location){
		super(location);
		this.name = name;
		inventory = new PlayerInventory(name);
	}
	
	public String getName(){
		return name;
	}
	
	@Override
	public void sendMessage(String message){
		Bukkit.getServer().print("[" + name + "] " + message);
	}
	
	/** An op has every permission, any other player none. */
	public boolean hasPermission(String permission){
		return Bukkit.getServer().ops.contains(name);
	}
	
	/**
	 * Fires no PlayerTeleportEvent and always returns true, whereas Bukkit calls that event and
	 * returns false when a handler cancels it.
	 */
	public boolean teleport(Location location){
		this.location = location;
		Bukkit.getServer().print(name + " -> " + location);
		return true;
	}
	
	public void playSound(Location location, Sound sound, float volume, float pitch){
		Bukkit.getServer().print(name + " hears " + sound);
	}
	
	public PlayerInventory getInventory(){
		return inventory;
	}
	
	public ItemStack getItemInHand(){
		return inventory.getItem(0);
	}
	
	public Player getKiller(){
		return killer;
	}
	
	public void openInventory(Inventory inventory){
		open = inventory;
		Bukkit.getServer().print(name + " opens " + inventory);
	}
	
	public void closeInventory(){
		open = null;
	}
	
}

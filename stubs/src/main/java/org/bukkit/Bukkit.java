// Stand-in for the Bukkit 1.8 API (not Bukkit's code): only what the plugin and the console call.
package org.bukkit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
	
	private static Server server;
	
	public static void setServer(Server server){
		Bukkit.server = server;
	}
	
	public static Server getServer(){
		return server;
	}
	
	public static PluginManager getPluginManager(){
		return server.getPluginManager();
	}
	
	public static BukkitScheduler getScheduler(){
		return server.scheduler;
	}
	
	public static List<World> getWorlds(){
		return new ArrayList<World>(server.worlds.values());
	}
	
	/** Creates the world on first use; a null name throws, as the TreeMap takes no null key. */
	public static World getWorld(String name){
		return server.worlds.computeIfAbsent(name, World::new);
	}
	
	public static Collection<Player> getOnlinePlayers(){
		return server.players.values();
	}
	
	public static Player getPlayer(String name){
		return server.players.get(name);
	}
	
	public static int getMaxPlayers(){
		return 24;
	}
	
	public static int broadcastMessage(String message){
		server.print("[broadcast] " + message);
		return server.players.size();
	}
	
	public static Inventory createInventory(Object holder, int size, String title){
		return new Inventory(size, title);
	}
	
}

// Stand-in for the Bukkit 1.8 API (not Bukkit's code): only what the plugin and the console call.
// The server itself: worlds, players, ops, whitelist, the plugin and its clock. It prints what players
// get, without colour codes, to its output.
package org.bukkit;

import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
	
	public final File folder;
	public final PrintStream out;
	public final Map<String, World> worlds = new TreeMap<String, World>();
	public final Map<String, Player> players = new LinkedHashMap<String, Player>();
	public final Set<String> ops = new HashSet<String>();
	public final BukkitScheduler scheduler = new BukkitScheduler();
	private final PluginManager pluginManager = new PluginManager();
	public boolean whitelist;
	public boolean running = true;
	public String pluginName;
	public JavaPlugin plugin;
	public YamlConfiguration description;
	
	public Server(File folder, PrintStream out){
		this.folder = folder;
		this.out = out;
		Bukkit.setServer(this);
		Bukkit.getWorld("world");
	}
	
	public void print(String line){
		out.println(line.replaceAll("§.", ""));
	}
	
	/** Reads plugin.yml from the jar, loads the main class in a class loader of its own, creates and enables it. */
	public void load(File jar) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[]{jar.toURI().toURL()}, Server.class.getClassLoader()){
			// The plugin's own classes come from its jar first, so every server loads them afresh.
			@Override
			protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
				synchronized(getClassLoadingLock(name)){
					Class<?> c = findLoadedClass(name);
					if(c == null && findResource(name.replace('.', '/') + ".class") != null){
						c = findClass(name);
					}
					return c != null ? c : super.loadClass(name, resolve);
				}
			}
		};
		description = YamlConfiguration.loadConfiguration(new InputStreamReader(loader.findResource("plugin.yml").openStream(), StandardCharsets.UTF_8));
		pluginName = description.getString("name");
		plugin = (JavaPlugin)loader.loadClass(description.getString("main")).newInstance();
		plugin.onEnable();
	}
	
	public PluginManager getPluginManager(){
		return pluginManager;
	}
	
	public void setWhitelist(boolean on){
		if(on != whitelist){
			print(on ? "whitelist on" : "whitelist off");
		}
		whitelist = on;
	}
	
	public void shutdown(){
		if(running){
			running = false;
			plugin.onDisable();
			print("server stopped");
		}
	}
	
}

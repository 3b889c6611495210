/*
 * Runs one SurvivalGames round on a Bukkit server as a chain of repeating tasks, one run each
 * second at the normal 20 ticks per second: lobby countdown, warmup, protection time, main game,
 * deathmatch countdown and deathmatch, then a final countdown that shuts the server down. Each
 * phase task cancels itself when its counter reaches zero and starts the next one, while a
 * separate check started at the lobby end ends the round as soon as one or no player is left. The
 * five static flags tell the listener classes which phase is running, and the static lists alive,
 * spectator, p1..p24 and dm1..dm4 decide who is teleported where. Spawn points live in spawn.yml
 * under Lobby.1, Arena.1 to Arena.24, Deathmatch.1 to Deathmatch.4, Spectator.1 and
 * Deathmatchspectator.1, each with World, X, Y, Z, Yaw and Pitch, and the /set command writes them
 * from the sender's own position.
 */
package bravetec.sg.main;

import bravetec.sg.listener.KistenListener;
import bravetec.sg.listener.PlayerAsyncChatListener;
import bravetec.sg.listener.PlayerCancelListener;
import bravetec.sg.listener.PlayerDamageListener;
import bravetec.sg.listener.PlayerDeathListener;
import bravetec.sg.listener.PlayerInteractListener;
import bravetec.sg.listener.PlayerJoinListener;
import bravetec.sg.listener.PlayerLeaveListener;
import bravetec.sg.listener.PlayerQuitListener;
import bravetec.sg.listener.ServerListPingListener;
import bravetec.sg.listener.SpectatorCompass;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plugin object is also a Listener and registers itself in onEnable, so onJoin and onMove
 * receive events next to the separate listener classes; the phase methods share the counters and
 * task ids held in the fields below.
 */
public class SurvivalGames extends JavaPlugin implements Listener{
	
	/**
	 * Static so other classes can reach it without a plugin reference; at the deathmatch start
	 * every entry is teleported to the single Deathmatchspectator.1 point.
	 */
	public static ArrayList<Player> spectator = new ArrayList<Player>();
	
	/**
	 * The round's course is read from this list's size: InGame waits until it holds 4 or fewer,
	 * OnePlayer ends the round at 1 or 0, and DeathMatch declares a draw if more than 1 remain at
	 * time-out. Its first four entries, in list order, take the four deathmatch slots.
	 */
	public static ArrayList<Player> alive = new ArrayList<Player>();
	
	/**
	 * Start group for Arena.1; each list pN is bound to the key Arena.N. Its players are
	 * teleported there when the lobby ends and again on every move during warmup. A player in two
	 * lists is teleported by both loops and ends at the higher-numbered arena, since the loops run
	 * from p1 to p24.
	 */
	public static ArrayList<Player> p1 = new ArrayList<Player>();
	public static ArrayList<Player> p2 = new ArrayList<Player>();
	public static ArrayList<Player> p3 = new ArrayList<Player>();
	public static ArrayList<Player> p4 = new ArrayList<Player>();
	public static ArrayList<Player> p5 = new ArrayList<Player>();
	public static ArrayList<Player> p6 = new ArrayList<Player>();
	public static ArrayList<Player> p7 = new ArrayList<Player>();
	public static ArrayList<Player> p8 = new ArrayList<Player>();
	public static ArrayList<Player> p9 = new ArrayList<Player>();
	public static ArrayList<Player> p10 = new ArrayList<Player>();
	public static ArrayList<Player> p11 = new ArrayList<Player>();
	public static ArrayList<Player> p12 = new ArrayList<Player>();
	public static ArrayList<Player> p13 = new ArrayList<Player>();
	public static ArrayList<Player> p14 = new ArrayList<Player>();
	public static ArrayList<Player> p15 = new ArrayList<Player>();
	public static ArrayList<Player> p16 = new ArrayList<Player>();
	public static ArrayList<Player> p17 = new ArrayList<Player>();
	public static ArrayList<Player> p18 = new ArrayList<Player>();
	public static ArrayList<Player> p19 = new ArrayList<Player>();
	public static ArrayList<Player> p20 = new ArrayList<Player>();
	public static ArrayList<Player> p21 = new ArrayList<Player>();
	public static ArrayList<Player> p22 = new ArrayList<Player>();
	public static ArrayList<Player> p23 = new ArrayList<Player>();
	/**
	 * p24 is the last group; /set arena accepts exactly the numbers 1 to 24, so another group
	 * would need its own list, a teleport loop in both onMove and Lobbyphase, and a setter branch
	 * in onCommand.
	 */
	public static ArrayList<Player> p24 = new ArrayList<Player>();
	
	/**
	 * Deathmatch slot lists, each filled only when the deathmatch countdown reaches zero, with at
	 * most one player taken from alive, and teleported to Deathmatch.1 to Deathmatch.4
	 * respectively.
	 */
	public static ArrayList<Player> dm1 = new ArrayList<Player>();
	public static ArrayList<Player> dm2 = new ArrayList<Player>();
	public static ArrayList<Player> dm3 = new ArrayList<Player>();
	public static ArrayList<Player> dm4 = new ArrayList<Player>();
	
	/**
	 * Inventories keyed by Location, held per plugin instance; as a HashMap key a Location matches
	 * only when world, coordinates, yaw and pitch are all equal.
	 */
	public HashMap<Location, Inventory> sgchest = new HashMap<>();
	
	/**
	 * Phase flags, static so the listener classes can read them. Each phase task writes all five
	 * on every run, so that one is true at a time; lobbyphase holds from onEnable until the first
	 * warmup run.
	 */
	public static boolean lobbyphase;
	
	/**
	 * True only while WarmUp runs; while it holds, onMove keeps alive players pinned to their
	 * arena spawns.
	 */
	public static boolean warmup;
	
	/**
	 * True only while the Schutz task runs, that is, the 30 runs between warmup and the main game.
	 */
	public static boolean frieden;
	
	/**
	 * Set by InGame; since neither DeathMatchBegin nor DeathMatch writes any flag, it stays true
	 * through the deathmatch countdown and the deathmatch until OnePlayer sets ende.
	 */
	public static boolean ingame;
	
	/**
	 * Set only by OnePlayer when the round ends with one or no player alive; the deathmatch
	 * time-out starts EndTimer without touching the flags.
	 */
	public static boolean ende;
	
	/**
	 * Each ...task field holds the id returned by scheduleSyncRepeatingTask so the phase can
	 * cancel its own task later. Each ...time field is decremented at the top of every run before
	 * its checks, so the first value acted on is one below the start value.
	 */
	public int lobbytask;
	/**
	 * 61 so the very first run sees 60 and does the player-count check at once.
	 */
	public int lobbytime = 61;
	
	public int warmuptask;
	/**
	 * First run sees 29, broadcasts begin at 20, and the 30th run (value 0) ends the warmup.
	 */
	public int warmuptime = 30;
	
	public int schutztask;
	/**
	 * Thirty runs of protection time; no countdown is broadcast, only the end message at 0.
	 */
	public int schutztime = 30;
	
	public int ingametask;
	/**
	 * A polling interval, not a phase length: alive is checked on every fifth run and the counter
	 * is set back to 5 while too many players remain.
	 */
	public int ingametime = 5;
	
	public int deathmatchbegintask;
	/**
	 * 31 so the first run sees 30 and broadcasts at once; the 31st run reaches 0 and starts the
	 * deathmatch.
	 */
	public int deathmatchbegintime = 31;
	
	public int deathmatchtask;
	/**
	 * 300 runs, five minutes at 20 ticks per second, with text-only warnings over the last 30.
	 */
	public int deathmatchtime = 300;
	
	public int oneplayertask;
	/**
	 * Polling interval of five runs for the winner check in OnePlayer.
	 */
	public int oneplayertime = 5;
	
	public int endtask;
	/**
	 * The first run sees 15 and shows the closing banner; the 16th run (0) shuts the server down.
	 */
	public int endtime = 16;
	
	/**
	 * spawn.yml in the plugin's data folder; as a field initializer it is resolved when the plugin
	 * object is created, and cfg is loaded from it once at that point, so edits to the file while
	 * the server runs are not read again.
	 */
	File file = new File(getDataFolder().getPath(), "spawn.yml");
	/**
	 * In-memory copy of all spawn points: every teleport reads it and every /set branch changes it
	 * and then saves the whole file.
	 */
	public FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	
	/**
	 * Registers the listeners, resets the whitelist, starts the lobby countdown, sets the starting
	 * phase flags and clears dropped items from the worlds.
	 */
	@SuppressWarnings("deprecation")
	public void onEnable() {
		
		// Needed because the plugin object itself carries the onJoin and onMove handlers; without
		// this line neither would ever fire.
		Bukkit.getPluginManager().registerEvents(this, this);
		Bukkit.getServer().getPluginManager().registerEvents(new PlayerJoinListener(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new PlayerQuitListener(), this);
		// PlayerDeathListener and, below, KistenListener get the plugin instance; the other
		// listeners are created without it.
		Bukkit.getServer().getPluginManager().registerEvents(new PlayerDeathListener(this), this);
		Bukkit.getServer().getPluginManager().registerEvents(new PlayerLeaveListener(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new PlayerAsyncChatListener(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new PlayerCancelListener(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new SpectatorCompass(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new ServerListPingListener(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new PlayerDamageListener(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new KistenListener(this), this);
		Bukkit.getServer().getPluginManager().registerEvents(new PlayerInteractListener(), this);
		// The whitelist is opened so players can join the new lobby; the lobby end switches it on
		// again.
		Bukkit.getServer().setWhitelist(false);
		
		// The task is scheduled with delay 0 but runs on a server tick after onEnable returns, so
		// the flags set below are already in place; each run writes them again anyway.
		Lobbyphase();
		
		lobbyphase = true;
		
		warmup = false;
		
		frieden = false;
		
		ingame = false;
		
		ende = false;
		
		// Second call with the same value, leaving the whitelist off when the lobby starts.
		Bukkit.getServer().setWhitelist(false);
		
		// Removes only Item entities, that is dropped item stacks, from every loaded world so a
		// new round starts with no loot lying on the ground; mobs and other entities stay.
		for(World w : Bukkit.getWorlds()){
			for(Entity e : w.getEntities()){
				if(e instanceof Item){
					e.remove();
				}
			}
		}
		
	}
	
	/**
	 * Runs the same dropped-item sweep when the plugin is disabled, which includes the shutdown
	 * that EndTimer triggers.
	 */
	@SuppressWarnings("deprecation")
	public void onDisable() {
		
		for(World w : Bukkit.getWorlds()){
			for(Entity e : w.getEntities()){
				if(e instanceof Item){
					e.remove();
				}
			}
		}
		
	}
	
	/**
	 * Sends every joining player to the lobby point, in any phase, through a task that runs 3
	 * ticks after the join event rather than inside it.
	 */
	@EventHandler
	public void onJoin(PlayerJoinEvent e){
		
		// final so the anonymous Runnable below can capture it.
		final Player p = e.getPlayer();
		
		Bukkit.getScheduler().scheduleSyncDelayedTask(this, new Runnable(){
			@Override
			public void run(){
				
				// Lobby.1 is written by /set lobby; the world is stored by name and resolved here,
				// and yaw and pitch are stored as doubles and narrowed back to float.
				World w = Bukkit.getWorld(cfg.getString("Lobby.1.World"));
				double x = cfg.getDouble("Lobby.1.X");
				double y = cfg.getDouble("Lobby.1.Y");
				double z = cfg.getDouble("Lobby.1.Z");
				float yaw = (float)cfg.getDouble("Lobby.1.Yaw");
				float pitch = (float)cfg.getDouble("Lobby.1.Pitch");
				Location loc = new Location(w, x, y, z, yaw, pitch);
				p.teleport(loc);
				
			}
		}, 3L);
		
	}
	
	/**
	 * During warmup, any move by an alive player re-teleports every player of every group p1..p24
	 * to their arena spawn, which holds them in place until the game starts; one player's move
	 * snaps all groups.
	 */
	@EventHandler
	public void onMove(PlayerMoveEvent e){
		
		Player p = e.getPlayer();
		
		// Players not in alive, such as spectators, move freely, and outside warmup this handler
		// does nothing.
		if(warmup == true && alive.contains(p)){
			
			// Each loop reads its spawn from cfg again for every member; the 24 loops differ only
			// in the list and the key number, so a change to how spawns are read must be made in
			// all of them and again in Lobbyphase.
			for(Player player1 : p1){
				
				World w = Bukkit.getWorld(cfg.getString("Arena.1.World"));
				double x = cfg.getDouble("Arena.1.X");
				double y = cfg.getDouble("Arena.1.Y");
				double z = cfg.getDouble("Arena.1.Z");
				float yaw = (float)cfg.getDouble("Arena.1.Yaw");
				float pitch = (float)cfg.getDouble("Arena.1.Pitch");
				Location loc = new Location(w, x, y, z, yaw, pitch);
				player1.teleport(loc);
				
			}
			
			// Arena.2 spawn for group p2; an empty group costs nothing since its loop body never
			// runs.
			for(Player player2 : p2){
				
				World w = Bukkit.getWorld(cfg.getString("Arena.2.World"));
				double x = cfg.getDouble("Arena.2.X");
				double y = cfg.getDouble("Arena.2.Y");
				double z = cfg.getDouble("Arena.2.Z");
				float yaw = (float)cfg.getDouble("Arena.2.Yaw");
				float pitch = (float)cfg.getDouble("Arena.2.Pitch");
				Location loc = new Location(w, x, y, z, yaw, pitch);
				player2.teleport(loc);
				
			}
			
			for(Player player3 : p3){
				
				World w = Bukkit.getWorld(cfg.getString("Arena.3.World"));
				double x = cfg.getDouble("Arena.3.X");
				double y = cfg.getDouble("Arena.3.Y");
				double z = cfg.getDouble("Arena.3.Z");
				float yaw = (float)cfg.getDouble("Arena.3.Yaw");
				float pitch = (float)cfg.getDouble("Arena.3.Pitch");
				Location loc = new Location(w, x, y, z, yaw, pitch);
				player3.teleport(loc);
				
			}
			
			// Same pattern for Arena.4; the spawn is rebuilt on each move event because nothing
			// caches the Location.
			for(Player player4 : p4){
				
				World w = Bukkit.getWorld(cfg.getString("Arena.4.World"));
				double x = cfg.getDouble("Arena.4.X");
				double y = cfg.getDouble("Arena.4.Y");
				double z = cfg.getDouble("Arena.4.Z");
				float yaw = (float)cfg.getDouble("Arena.4.Yaw");
				float pitch = (float)cfg.getDouble("Arena.4.Pitch");
				Location loc = new Location(w, x, y, z, yaw, pitch);
				player4.teleport(loc);
				
			}
			
			for(Player player5 : p5){
				
				World w = Bukkit.getWorld(cfg.getString("Arena.5.World"));
				double x = cfg.getDouble("Arena.5.X");
				double y = cfg.getDouble("Arena.5.Y");
				double z = cfg.getDouble("Arena.5.Z");
				float yaw = (float)cfg.getDouble("Arena.5.Yaw");
				float pitch = (float)cfg.getDouble("Arena.5.Pitch");
				Location loc = new Location(w, x, y, z, yaw, pitch);
				player5.teleport(loc);
				
			}
			
			for(Player player6 : p6){
				
				World w = Bukkit.getWorld(cfg.getString("Arena.6.World"));
				double x = cfg.getDouble("Arena.6.X");
				double y = cfg.getDouble("Arena.6.Y");
				double z = cfg.getDouble("Arena.6.Z");
				float yaw = (float)cfg.getDouble("Arena.6.Yaw");
				float pitch = (float)cfg.getDouble("Arena.6.Pitch");
				Location loc = new Location(w, x, y, z, yaw, pitch);
				player6.teleport(loc);
				
			}
			
			for(Player player7 : p7){
				
				World w = Bukkit.getWorld(cfg.getString("Arena.7.World"));
				double x = cfg.getDouble("Arena.7.X");
				double y = cfg.getDouble("Arena.7.Y");
				double z = cfg.getDouble("Arena.7.Z");
				float yaw = (float)cfg.getDouble("Arena.7.Yaw");
				float pitch = (float)cfg.getDouble("Arena.7.Pitch");
				Location loc = new Location(w, x, y, z, yaw, pitch);
				player7.teleport(loc);
				
			}
			
			for(Player player8 : p8){
				
				World w = Bukkit.getWorld(cfg.getString("Arena.8.World"));
				double x = cfg.getDouble("Arena.8.X");
				double y = cfg.getDouble("Arena.8.Y");
				double z = cfg.getDouble("Arena.8.Z");
				float yaw = (float)cfg.getDouble("Arena.8.Yaw");
				float pitch = (float)cfg.getDouble("Arena.8.Pitch");
				Location loc = new Location(w, x, y, z, yaw, pitch);
				player8.teleport(loc);
				
			}
			
			for(Player player9 : p9){
				
				World w = Bukkit.getWorld(cfg.getString("Arena.9.World"));
				double x = cfg.getDouble("Arena.9.X");
				double y = cfg.getDouble("Arena.9.Y");
				double z = cfg.getDouble("Arena.9.Z");
				float yaw = (float)cfg.getDouble("Arena.9.Yaw");
				float pitch = (float)cfg.getDouble("Arena.9.Pitch");
				Location loc = new Location(w, x, y, z, yaw, pitch);
				player9.teleport(loc);
				
			}
			
			// Keys with two-digit numbers, such as Arena.10, are plain strings built the same way
			// as the one-digit ones.
			for(Player player10 : p10){
				
				World w = Bukkit.getWorld(cfg.getString("Arena.10.World"));
				double x = cfg.getDouble("Arena.10.X");
				double y = cfg.getDouble("Arena.10.Y");
				double z = cfg.getDouble("Arena.10.Z");
				float yaw = (float)cfg.getDouble("Arena.10.Yaw");
				float pitch = (float)cfg.getDouble("Arena.10.Pitch");
				Location loc = new Location(w, x, y, z, yaw, pitch);
				player10.teleport(loc);
				
			}
			
			for(Player player11 : p11){
				
				World w = Bukkit.getWorld(cfg.getString("Arena.11.World"));
				double x = cfg.getDouble("Arena.11.X");
				double y = cfg.getDouble("Arena.11.Y");
				double z = cfg.getDouble("Arena.11.Z");
				float yaw = (float)cfg.getDouble("Arena.11.Yaw");
				float pitch = (float)cfg.getDouble("Arena.11.Pitch");
				Location loc = new Location(w, x, y, z, yaw, pitch);
				player11.teleport(loc);
				
			}
			
			for(Player player12 : p12){
				
				World w = Bukkit.getWorld(cfg.getString("Arena.12.World"));
				double x = cfg.getDouble("Arena.12.X");
				double y = cfg.getDouble("Arena.12.Y");
				double z = cfg.getDouble("Arena.12.Z");
				float yaw = (float)cfg.getDouble("Arena.12.Yaw");
				float pitch = (float)cfg.getDouble("Arena.12.Pitch");
				Location loc = new Location(w, x, y, z, yaw, pitch);
				player12.teleport(loc);
				
			}
			
			for(Player player13 : p13){
				
				World w = Bukkit.getWorld(cfg.getString("Arena.13.World"));
				double x = cfg.getDouble("Arena.13.X");
				double y = cfg.getDouble("Arena.13.Y");
				double z = cfg.getDouble("Arena.13.Z");
				float yaw = (float)cfg.getDouble("Arena.13.Yaw");
				float pitch = (float)cfg.getDouble("Arena.13.Pitch");
				Location loc = new Location(w, x, y, z, yaw, pitch);
				player13.teleport(loc);
				
			}
			
			for(Player player14 : p14){
				
				World w = Bukkit.getWorld(cfg.getString("Arena.14.World"));
				double x = cfg.getDouble("Arena.14.X");
				double y = cfg.getDouble("Arena.14.Y");
				double z = cfg.getDouble("Arena.14.Z");
				float yaw = (float)cfg.getDouble("Arena.14.Yaw");
				float pitch = (float)cfg.getDouble("Arena.14.Pitch");
				Location loc = new Location(w, x, y, z, yaw, pitch);
				player14.teleport(loc);
				
			}
			
			for(Player player15 : p15){
				
				World w = Bukkit.getWorld(cfg.getString("Arena.15.World"));
				double x = cfg.getDouble("Arena.15.X");
				double y = cfg.getDouble("Arena.15.Y");
				double z = cfg.getDouble("Arena.15.Z");
				float yaw = (float)cfg.getDouble("Arena.15.Yaw");
				float pitch = (float)cfg.getDouble("Arena.15.Pitch");
				Location loc = new Location(w, x, y, z, yaw, pitch);
				player15.teleport(loc);
				
			}
			
			for(Player player16 : p16){
				
				World w = Bukkit.getWorld(cfg.getString("Arena.16.World"));
				double x = cfg.getDouble("Arena.16.X");
				double y = cfg.getDouble("Arena.16.Y");
				double z = cfg.getDouble("Arena.16.Z");
				float yaw = (float)cfg.getDouble("Arena.16.Yaw");
				float pitch = (float)cfg.getDouble("Arena.16.Pitch");
				Location loc = new Location(w, x, y, z, yaw, pitch);
				player16.teleport(loc);
				
			}
			
			for(Player player17 : p17){
				
				World w = Bukkit.getWorld(cfg.getString("Arena.17.World"));
				double x = cfg.getDouble("Arena.17.X");
				double y = cfg.getDouble("Arena.17.Y");
				double z = cfg.getDouble("Arena.17.Z");
				float yaw = (float)cfg.getDouble("Arena.17.Yaw");
				float pitch = (float)cfg.getDouble("Arena.17.Pitch");
				Location loc = new Location(w, x, y, z, yaw, pitch);
				player17.teleport(loc);
				
			}
			
			for(Player player18 : p18){
				
				World w = Bukkit.getWorld(cfg.getString("Arena.18.World"));
				double x = cfg.getDouble("Arena.18.X");
				double y = cfg.getDouble("Arena.18.Y");
				double z = cfg.getDouble("Arena.18.Z");
				float yaw = (float)cfg.getDouble("Arena.18.Yaw");
				float pitch = (float)cfg.getDouble("Arena.18.Pitch");
				Location loc = new Location(w, x, y, z, yaw, pitch);
				player18.teleport(loc);
				
			}
			
			for(Player player19 : p19){
				
				World w = Bukkit.getWorld(cfg.getString("Arena.19.World"));
				double x = cfg.getDouble("Arena.19.X");
				double y = cfg.getDouble("Arena.19.Y");
				double z = cfg.getDouble("Arena.19.Z");
				float yaw = (float)cfg.getDouble("Arena.19.Yaw");
				float pitch = (float)cfg.getDouble("Arena.19.Pitch");
				Location loc = new Location(w, x, y, z, yaw, pitch);
				player19.teleport(loc);
				
			}
			
			for(Player player20 : p20){
				
				World w = Bukkit.getWorld(cfg.getString("Arena.20.World"));
				double x = cfg.getDouble("Arena.20.X");
				double y = cfg.getDouble("Arena.20.Y");
				double z = cfg.getDouble("Arena.20.Z");
				float yaw = (float)cfg.getDouble("Arena.20.Yaw");
				float pitch = (float)cfg.getDouble("Arena.20.Pitch");
				Location loc = new Location(w, x, y, z, yaw, pitch);
				player20.teleport(loc);
				
			}
			
			for(Player player21 : p21){
				
				World w = Bukkit.getWorld(cfg.getString("Arena.21.World"));
				double x = cfg.getDouble("Arena.21.X");
				double y = cfg.getDouble("Arena.21.Y");
				double z = cfg.getDouble("Arena.21.Z");
				float yaw = (float)cfg.getDouble("Arena.21.Yaw");
				float pitch = (float)cfg.getDouble("Arena.21.Pitch");
				Location loc = new Location(w, x, y, z, yaw, pitch);
				player21.teleport(loc);
				
			}
			
			for(Player player22 : p22){
				
				World w = Bukkit.getWorld(cfg.getString("Arena.22.World"));
				double x = cfg.getDouble("Arena.22.X");
				double y = cfg.getDouble("Arena.22.Y");
				double z = cfg.getDouble("Arena.22.Z");
				float yaw = (float)cfg.getDouble("Arena.22.Yaw");
				float pitch = (float)cfg.getDouble("Arena.22.Pitch");
				Location loc = new Location(w, x, y, z, yaw, pitch);
				player22.teleport(loc);
				
			}
			
			for(Player player23 : p23){
				
				World w = Bukkit.getWorld(cfg.getString("Arena.23.World"));
				double x = cfg.getDouble("Arena.23.X");
				double y = cfg.getDouble("Arena.23.Y");
				double z = cfg.getDouble("Arena.23.Z");
				float yaw = (float)cfg.getDouble("Arena.23.Yaw");
				float pitch = (float)cfg.getDouble("Arena.23.Pitch");
				Location loc = new Location(w, x, y, z, yaw, pitch);
				player23.teleport(loc);
				
			}
			
			// Last group; after this loop every grouped player stands on their spawn again.
			for(Player player24 : p24){
				
				World w = Bukkit.getWorld(cfg.getString("Arena.24.World"));
				double x = cfg.getDouble("Arena.24.X");
				double y = cfg.getDouble("Arena.24.Y");
				double z = cfg.getDouble("Arena.24.Z");
				float yaw = (float)cfg.getDouble("Arena.24.Yaw");
				float pitch = (float)cfg.getDouble("Arena.24.Pitch");
				Location loc = new Location(w, x, y, z, yaw, pitch);
				player24.teleport(loc);
				
			}
			
		}
		
	}
	
	/**
	 * Lobby countdown, run once per second from onEnable. It announces the start at fixed values,
	 * restarts the wait while too few players are online and, at zero, moves everyone to the
	 * arenas and hands over to OnePlayer and WarmUp.
	 */
	public void Lobbyphase(){
		
		lobbytask = Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable(){
			@Override
			public void run(){
				
				// Decrement comes first, so the start value 61 gives 60 on the first run.
				lobbytime--;
				
				// All five flags are rewritten every run, so the lobby state holds for as long as
				// this task lives.
				lobbyphase = true;
				
				warmup = false;
				
				frieden = false;
				
				ingame = false;
				
				ende = false;
				
				// At 60 the round needs more than 5 players online, that is at least 6. With
				// fewer, lobbytime becomes 70, the next ten runs count 69 down to 61, and the
				// check repeats at 60; so with 4 players the wait message appears every ten
				// seconds.
				if(lobbytime == 60){
					
					// Counts every online player, whatever list they are in.
					if(Bukkit.getOnlinePlayers().size() > 5){
						
						Bukkit.broadcastMessage("§7[§6SurvivalGames§7] §eSpieler Online§8: §b" + Bukkit.getOnlinePlayers().size() + "/" + Bukkit.getMaxPlayers());
						Bukkit.broadcastMessage("§7[§6SurvivalGames§7] §3Die Runde beginnt in §e" + lobbytime + " §3Sekunden");
						for(Player all : Bukkit.getOnlinePlayers()){
							all.playSound(all.getLocation(),Sound.NOTE_BASS_GUITAR, 50, 100);
						}
						
					}else{
						
						Bukkit.broadcastMessage("§7[§6SurvivalGames§7] §cWarte auf weitere Spieler");
						lobbytime = 70;
						
					}
					
				}else if(lobbytime == 50 || lobbytime == 40){
					
					// Plain reminders at 50 and 40, each with a bass note for every online player.
					Bukkit.broadcastMessage("§7[§6SurvivalGames§7] §3Die Runde beginnt in §e" + lobbytime + " §3Sekunden");
					for(Player all : Bukkit.getOnlinePlayers()){
						all.playSound(all.getLocation(),Sound.NOTE_BASS_GUITAR, 50, 100);
					}
					
				}else if(lobbytime == 30){
					
					// At 30 the player count is shown again next to the reminder.
					Bukkit.broadcastMessage("§7[§6SurvivalGames§7] §eSpieler Online§8: §b" + Bukkit.getOnlinePlayers().size() + "/" + Bukkit.getMaxPlayers());
					Bukkit.broadcastMessage("§7[§6SurvivalGames§7] §3Die Runde beginnt in §e" + lobbytime + " §3Sekunden");
					for(Player all : Bukkit.getOnlinePlayers()){
						all.playSound(all.getLocation(),Sound.NOTE_BASS_GUITAR, 50, 100);
					}
					
				}else if(lobbytime == 20 || lobbytime == 15 || lobbytime == 10 || lobbytime == 5 || lobbytime == 4 || lobbytime == 3 || lobbytime == 2 || lobbytime == 1){
					
					// Final countdown values; 19 to 16, 14 to 11 and 9 to 6 pass silently.
					Bukkit.broadcastMessage("§7[§6SurvivalGames§7] §3Die Runde beginnt in §e" + lobbytime + " §3Sekunden");
					for(Player all : Bukkit.getOnlinePlayers()){
						all.playSound(all.getLocation(),Sound.NOTE_BASS_GUITAR, 50, 100);
					}
					
				}else if(lobbytime == 0){
					
					// The count is checked again at 0 because players may have left during the
					// countdown; with fewer than 6, lobbytime is set to 70, so ten runs lead back
					// to the 60 check and the full minute follows.
					if(Bukkit.getOnlinePlayers().size() > 5){
						
						Bukkit.broadcastMessage("§7[§6SurvivalGames§7] §eAlle werden in die Arena teleportiert!");
					
						// Every online player gets a high note and an emptied inventory, so no
						// lobby items reach the arena.
						for(Player all : Bukkit.getOnlinePlayers()){
							all.playSound(all.getLocation(), Sound.NOTE_PLING, 50, 100);
							all.getInventory().clear();
						}
					
						// Switching the whitelist on closes the server to players not on it for
						// the rest of the round; it is only switched off again by onEnable after
						// the restart.
						Bukkit.getServer().setWhitelist(true);
					
						// Same teleports as in onMove: each group pN goes to Arena.N, read from
						// cfg per player.
						for(Player player1 : p1){
						
							World w = Bukkit.getWorld(cfg.getString("Arena.1.World"));
							double x = cfg.getDouble("Arena.1.X");
							double y = cfg.getDouble("Arena.1.Y");
							double z = cfg.getDouble("Arena.1.Z");
							float yaw = (float)cfg.getDouble("Arena.1.Yaw");
							float pitch = (float)cfg.getDouble("Arena.1.Pitch");
							Location loc = new Location(w, x, y, z, yaw, pitch);
							player1.teleport(loc);
						
						}
					
						for(Player player2 : p2){
						
							World w = Bukkit.getWorld(cfg.getString("Arena.2.World"));
							double x = cfg.getDouble("Arena.2.X");
							double y = cfg.getDouble("Arena.2.Y");
							double z = cfg.getDouble("Arena.2.Z");
							float yaw = (float)cfg.getDouble("Arena.2.Yaw");
							float pitch = (float)cfg.getDouble("Arena.2.Pitch");
							Location loc = new Location(w, x, y, z, yaw, pitch);
							player2.teleport(loc);
						
						}
					
						// Arena.3 for group p3; a missing key gives 0 for the coordinates through
						// getDouble.
						for(Player player3 : p3){
						
							World w = Bukkit.getWorld(cfg.getString("Arena.3.World"));
							double x = cfg.getDouble("Arena.3.X");
							double y = cfg.getDouble("Arena.3.Y");
							double z = cfg.getDouble("Arena.3.Z");
							float yaw = (float)cfg.getDouble("Arena.3.Yaw");
							float pitch = (float)cfg.getDouble("Arena.3.Pitch");
							Location loc = new Location(w, x, y, z, yaw, pitch);
							player3.teleport(loc);
						
						}
					
						for(Player player4 : p4){
						
							World w = Bukkit.getWorld(cfg.getString("Arena.4.World"));
							double x = cfg.getDouble("Arena.4.X");
							double y = cfg.getDouble("Arena.4.Y");
							double z = cfg.getDouble("Arena.4.Z");
							float yaw = (float)cfg.getDouble("Arena.4.Yaw");
							float pitch = (float)cfg.getDouble("Arena.4.Pitch");
							Location loc = new Location(w, x, y, z, yaw, pitch);
							player4.teleport(loc);
						
						}
					
						for(Player player5 : p5){
						
							World w = Bukkit.getWorld(cfg.getString("Arena.5.World"));
							double x = cfg.getDouble("Arena.5.X");
							double y = cfg.getDouble("Arena.5.Y");
							double z = cfg.getDouble("Arena.5.Z");
							float yaw = (float)cfg.getDouble("Arena.5.Yaw");
							float pitch = (float)cfg.getDouble("Arena.5.Pitch");
							Location loc = new Location(w, x, y, z, yaw, pitch);
							player5.teleport(loc);
						
						}
					
						for(Player player6 : p6){
						
							World w = Bukkit.getWorld(cfg.getString("Arena.6.World"));
							double x = cfg.getDouble("Arena.6.X");
							double y = cfg.getDouble("Arena.6.Y");
							double z = cfg.getDouble("Arena.6.Z");
							float yaw = (float)cfg.getDouble("Arena.6.Yaw");
							float pitch = (float)cfg.getDouble("Arena.6.Pitch");
							Location loc = new Location(w, x, y, z, yaw, pitch);
							player6.teleport(loc);
						
						}
					
						for(Player player7 : p7){
						
							World w = Bukkit.getWorld(cfg.getString("Arena.7.World"));
							double x = cfg.getDouble("Arena.7.X");
							double y = cfg.getDouble("Arena.7.Y");
							double z = cfg.getDouble("Arena.7.Z");
							float yaw = (float)cfg.getDouble("Arena.7.Yaw");
							float pitch = (float)cfg.getDouble("Arena.7.Pitch");
							Location loc = new Location(w, x, y, z, yaw, pitch);
							player7.teleport(loc);
						
						}
					
						for(Player player8 : p8){
						
							World w = Bukkit.getWorld(cfg.getString("Arena.8.World"));
							double x = cfg.getDouble("Arena.8.X");
							double y = cfg.getDouble("Arena.8.Y");
							double z = cfg.getDouble("Arena.8.Z");
							float yaw = (float)cfg.getDouble("Arena.8.Yaw");
							float pitch = (float)cfg.getDouble("Arena.8.Pitch");
							Location loc = new Location(w, x, y, z, yaw, pitch);
							player8.teleport(loc);
						
						}
					
						for(Player player9 : p9){
						
							World w = Bukkit.getWorld(cfg.getString("Arena.9.World"));
							double x = cfg.getDouble("Arena.9.X");
							double y = cfg.getDouble("Arena.9.Y");
							double z = cfg.getDouble("Arena.9.Z");
							float yaw = (float)cfg.getDouble("Arena.9.Yaw");
							float pitch = (float)cfg.getDouble("Arena.9.Pitch");
							Location loc = new Location(w, x, y, z, yaw, pitch);
							player9.teleport(loc);
						
						}
					
						for(Player player10 : p10){
						
							World w = Bukkit.getWorld(cfg.getString("Arena.10.World"));
							double x = cfg.getDouble("Arena.10.X");
							double y = cfg.getDouble("Arena.10.Y");
							double z = cfg.getDouble("Arena.10.Z");
							float yaw = (float)cfg.getDouble("Arena.10.Yaw");
							float pitch = (float)cfg.getDouble("Arena.10.Pitch");
							Location loc = new Location(w, x, y, z, yaw, pitch);
							player10.teleport(loc);
						
						}
					
						// Arena.11 for p11, built exactly like the lower groups.
						for(Player player11 : p11){
						
							World w = Bukkit.getWorld(cfg.getString("Arena.11.World"));
							double x = cfg.getDouble("Arena.11.X");
							double y = cfg.getDouble("Arena.11.Y");
							double z = cfg.getDouble("Arena.11.Z");
							float yaw = (float)cfg.getDouble("Arena.11.Yaw");
							float pitch = (float)cfg.getDouble("Arena.11.Pitch");
							Location loc = new Location(w, x, y, z, yaw, pitch);
							player11.teleport(loc);
						
						}
					
						for(Player player12 : p12){
						
							World w = Bukkit.getWorld(cfg.getString("Arena.12.World"));
							double x = cfg.getDouble("Arena.12.X");
							double y = cfg.getDouble("Arena.12.Y");
							double z = cfg.getDouble("Arena.12.Z");
							float yaw = (float)cfg.getDouble("Arena.12.Yaw");
							float pitch = (float)cfg.getDouble("Arena.12.Pitch");
							Location loc = new Location(w, x, y, z, yaw, pitch);
							player12.teleport(loc);
						
						}
					
						for(Player player13 : p13){
						
							World w = Bukkit.getWorld(cfg.getString("Arena.13.World"));
							double x = cfg.getDouble("Arena.13.X");
							double y = cfg.getDouble("Arena.13.Y");
							double z = cfg.getDouble("Arena.13.Z");
							float yaw = (float)cfg.getDouble("Arena.13.Yaw");
							float pitch = (float)cfg.getDouble("Arena.13.Pitch");
							Location loc = new Location(w, x, y, z, yaw, pitch);
							player13.teleport(loc);
						
						}
					
						for(Player player14 : p14){
						
							World w = Bukkit.getWorld(cfg.getString("Arena.14.World"));
							double x = cfg.getDouble("Arena.14.X");
							double y = cfg.getDouble("Arena.14.Y");
							double z = cfg.getDouble("Arena.14.Z");
							float yaw = (float)cfg.getDouble("Arena.14.Yaw");
							float pitch = (float)cfg.getDouble("Arena.14.Pitch");
							Location loc = new Location(w, x, y, z, yaw, pitch);
							player14.teleport(loc);
						
						}
					
						for(Player player15 : p15){
						
							World w = Bukkit.getWorld(cfg.getString("Arena.15.World"));
							double x = cfg.getDouble("Arena.15.X");
							double y = cfg.getDouble("Arena.15.Y");
							double z = cfg.getDouble("Arena.15.Z");
							float yaw = (float)cfg.getDouble("Arena.15.Yaw");
							float pitch = (float)cfg.getDouble("Arena.15.Pitch");
							Location loc = new Location(w, x, y, z, yaw, pitch);
							player15.teleport(loc);
						
						}
					
						for(Player player16 : p16){
						
							World w = Bukkit.getWorld(cfg.getString("Arena.16.World"));
							double x = cfg.getDouble("Arena.16.X");
							double y = cfg.getDouble("Arena.16.Y");
							double z = cfg.getDouble("Arena.16.Z");
							float yaw = (float)cfg.getDouble("Arena.16.Yaw");
							float pitch = (float)cfg.getDouble("Arena.16.Pitch");
							Location loc = new Location(w, x, y, z, yaw, pitch);
							player16.teleport(loc);
						
						}
					
						for(Player player17 : p17){
						
							World w = Bukkit.getWorld(cfg.getString("Arena.17.World"));
							double x = cfg.getDouble("Arena.17.X");
							double y = cfg.getDouble("Arena.17.Y");
							double z = cfg.getDouble("Arena.17.Z");
							float yaw = (float)cfg.getDouble("Arena.17.Yaw");
							float pitch = (float)cfg.getDouble("Arena.17.Pitch");
							Location loc = new Location(w, x, y, z, yaw, pitch);
							player17.teleport(loc);
						
						}
					
						for(Player player18 : p18){
						
							World w = Bukkit.getWorld(cfg.getString("Arena.18.World"));
							double x = cfg.getDouble("Arena.18.X");
							double y = cfg.getDouble("Arena.18.Y");
							double z = cfg.getDouble("Arena.18.Z");
							float yaw = (float)cfg.getDouble("Arena.18.Yaw");
							float pitch = (float)cfg.getDouble("Arena.18.Pitch");
							Location loc = new Location(w, x, y, z, yaw, pitch);
							player18.teleport(loc);
						
						}
					
						for(Player player19 : p19){
						
							World w = Bukkit.getWorld(cfg.getString("Arena.19.World"));
							double x = cfg.getDouble("Arena.19.X");
							double y = cfg.getDouble("Arena.19.Y");
							double z = cfg.getDouble("Arena.19.Z");
							float yaw = (float)cfg.getDouble("Arena.19.Yaw");
							float pitch = (float)cfg.getDouble("Arena.19.Pitch");
							Location loc = new Location(w, x, y, z, yaw, pitch);
							player19.teleport(loc);
						
						}
					
						for(Player player20 : p20){
						
							World w = Bukkit.getWorld(cfg.getString("Arena.20.World"));
							double x = cfg.getDouble("Arena.20.X");
							double y = cfg.getDouble("Arena.20.Y");
							double z = cfg.getDouble("Arena.20.Z");
							float yaw = (float)cfg.getDouble("Arena.20.Yaw");
							float pitch = (float)cfg.getDouble("Arena.20.Pitch");
							Location loc = new Location(w, x, y, z, yaw, pitch);
							player20.teleport(loc);
						
						}
					
						for(Player player21 : p21){
						
							World w = Bukkit.getWorld(cfg.getString("Arena.21.World"));
							double x = cfg.getDouble("Arena.21.X");
							double y = cfg.getDouble("Arena.21.Y");
							double z = cfg.getDouble("Arena.21.Z");
							float yaw = (float)cfg.getDouble("Arena.21.Yaw");
							float pitch = (float)cfg.getDouble("Arena.21.Pitch");
							Location loc = new Location(w, x, y, z, yaw, pitch);
							player21.teleport(loc);
						
						}
					
						for(Player player22 : p22){
						
							World w = Bukkit.getWorld(cfg.getString("Arena.22.World"));
							double x = cfg.getDouble("Arena.22.X");
							double y = cfg.getDouble("Arena.22.Y");
							double z = cfg.getDouble("Arena.22.Z");
							float yaw = (float)cfg.getDouble("Arena.22.Yaw");
							float pitch = (float)cfg.getDouble("Arena.22.Pitch");
							Location loc = new Location(w, x, y, z, yaw, pitch);
							player22.teleport(loc);
						
						}
					
						for(Player player23 : p23){
						
							World w = Bukkit.getWorld(cfg.getString("Arena.23.World"));
							double x = cfg.getDouble("Arena.23.X");
							double y = cfg.getDouble("Arena.23.Y");
							double z = cfg.getDouble("Arena.23.Z");
							float yaw = (float)cfg.getDouble("Arena.23.Yaw");
							float pitch = (float)cfg.getDouble("Arena.23.Pitch");
							Location loc = new Location(w, x, y, z, yaw, pitch);
							player23.teleport(loc);
						
						}
					
						// The last arena group; after this loop all grouped players are in the
						// arena.
						for(Player player24 : p24){
						
							World w = Bukkit.getWorld(cfg.getString("Arena.24.World"));
							double x = cfg.getDouble("Arena.24.X");
							double y = cfg.getDouble("Arena.24.Y");
							double z = cfg.getDouble("Arena.24.Z");
							float yaw = (float)cfg.getDouble("Arena.24.Yaw");
							float pitch = (float)cfg.getDouble("Arena.24.Pitch");
							Location loc = new Location(w, x, y, z, yaw, pitch);
							player24.teleport(loc);
						
						}
					
						// The winner check starts here and runs next to all later phases, so the
						// round can end during warmup, protection time, the main game or the
						// deathmatch whenever alive drops to one or zero.
						OnePlayer();
						
						// Warmup starts on a later tick with its own task.
						WarmUp();
						
						// Cancelling only stops future runs, so this run still finishes; no later
						// run will see lobbytime again.
						Bukkit.getScheduler().cancelTask(lobbytask);
						
					}else{
						// Too few players at 0: the lobby is not left and the whitelist stays off.
						Bukkit.broadcastMessage("§7[§6SurvivalGames§7] §cWarte auf weitere Spieler");
						// 70 restarts the wait, ten runs before the next 60 check.
						lobbytime = 70;
					}
				
				}
			}
		}, 0, 20);
		
	}
	
	/**
	 * Warmup countdown: 30 runs during which onMove keeps alive players at their spawns, then
	 * protection time begins.
	 */
	public void WarmUp(){
		
		warmuptask = Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable(){
			@Override
			public void run(){
				
				// First run sees 29; the warmup flag is true from this first run on.
				warmuptime--;
				
				lobbyphase = false;
				
				warmup = true;
				
				frieden = false;
				
				ingame = false;
				
				ende = false;
				
				// Warnings at these values only, each with a bass note for all online players.
				if(warmuptime == 20 || warmuptime == 15 || warmuptime == 10 || warmuptime == 5 || warmuptime == 4 || warmuptime == 3 || warmuptime == 2 || warmuptime == 1){
					Bukkit.broadcastMessage("§7[§6SurvivalGames§7] §3Die SurvivalGames starten in §e" + warmuptime + " §3Sekunden");
					for(Player all : Bukkit.getOnlinePlayers()){
						all.playSound(all.getLocation(),Sound.NOTE_BASS_GUITAR, 50, 100);
					}
				}else if(warmuptime == 0){
					// At 0 the start message goes out with a high note for everyone.
					Bukkit.broadcastMessage("§7[§6SurvivalGames§7] §eDie Spiele beginnen! Sammle Kisten und überlebe!");
					for(Player all : Bukkit.getOnlinePlayers()){
						all.playSound(all.getLocation(),Sound.NOTE_PLING, 50, 100);
					}
					
					// Protection time begins; warmup stays true until the first Schutz run sets
					// frieden, which also ends the pinning in onMove.
					Schutz();
					
					// Without this cancel the counter would go below zero and start no further
					// phase, but the task would keep rewriting the flags each second.
					Bukkit.getScheduler().cancelTask(warmuptask);
				}
				
			}
		}, 0, 20);
		
	}
	
	/**
	 * Protection time: 30 runs with frieden true, then the main game starts.
	 */
	public void Schutz(){
		
		schutztask = Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable(){
			@Override
			public void run(){
				
				// First run sees 29; only the run that reaches 0 broadcasts.
				schutztime--;
				
				lobbyphase = false;
				
				warmup = false;
				
				frieden = true;
				
				ingame = false;
				
				ende = false;
				
				// At 0 the end of protection is announced with a high note and InGame takes over.
				if(schutztime == 0){
					
					Bukkit.broadcastMessage("§7[§6SurvivalGames§7] §eDie Schutzzeit ist beendet!");
					
					for(Player all : Bukkit.getOnlinePlayers()){
						all.playSound(all.getLocation(),Sound.NOTE_PLING, 50, 100);
					}
					
					InGame();
					
					// Cancelled after InGame is scheduled; this run still completes.
					Bukkit.getScheduler().cancelTask(schutztask);
				}
				
			}
		}, 0 , 20);
		
	}
	
	/**
	 * Main game: polls alive every five runs and moves on to the deathmatch countdown once few
	 * enough players remain.
	 */
	public void InGame(){
		
		ingametask = Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable(){
			@Override
			public void run(){
				
				// Counts 4 to 0, so the first check happens on the fifth run.
				ingametime--;
				
				lobbyphase = false;
				
				warmup = false;
				
				frieden = false;
				
				// ingame is set here and no later phase task clears it.
				ingame = true;
				
				ende = false;
				
				if(ingametime == 0){
					
					// With 4 or fewer alive the deathmatch countdown starts; with 5 or more the
					// counter goes back to 5 and the next check is five runs later. For example 7
					// alive keeps polling, and after three deaths the next check sees 4 and moves
					// on.
					if(alive.size() <= 4){
						
						// Cancelled so no later run starts a second countdown task and overwrites
						// deathmatchbegintask.
						Bukkit.getScheduler().cancelTask(ingametask);
					
						DeathMatchBegin();
					
					}else{
						// Another five runs until the next check.
						ingametime = 5;
					}
				
				}
				
			}
		}, 0, 20);
		
	}
	
	/**
	 * Deathmatch countdown: 31 runs with warnings, then the remaining players go to the deathmatch
	 * points, spectators to their point, and the deathmatch timer starts.
	 */
	public void DeathMatchBegin(){
		
		deathmatchbegintask = Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable(){
			@Override
			public void run(){
				
				// First run sees 30, which is one of the announced values.
				deathmatchbegintime--;
				
				// Warnings at these values, each with a bass note; no phase flag is written in
				// this task.
				if(deathmatchbegintime == 30 || deathmatchbegintime == 20 || deathmatchbegintime == 10 || deathmatchbegintime == 5 || deathmatchbegintime == 4 || deathmatchbegintime == 3 || deathmatchbegintime == 2 || deathmatchbegintime == 1){
					Bukkit.broadcastMessage("§7[§6SurvivalGames§7] §3Das Deathmatch startet in §e" + deathmatchbegintime + " §3Sekunden");
					for(Player all : Bukkit.getOnlinePlayers()){
						all.playSound(all.getLocation(),Sound.NOTE_BASS_GUITAR, 50, 100);
					}
				}
				
				// The zero run does all the placing at once and then cancels this task.
				if(deathmatchbegintime == 0){
					
					// DeathMatch is scheduled before the teleports; its 300-run timer starts
					// counting from this point.
					DeathMatch();
					
					// fewer than four players may still be alive
					if(alive.size() > 0) dm1.add(alive.get(0));
					// alive.get follows list order, so slots go by the order players were added to
					// alive; for example alive [A, B, C] puts A in dm1, B in dm2, C in dm3 and
					// leaves dm4 empty.
					if(alive.size() > 1) dm2.add(alive.get(1));
					if(alive.size() > 2) dm3.add(alive.get(2));
					if(alive.size() > 3) dm4.add(alive.get(3));
					
					// Each slot list holds at most one player here, added just above, and is sent
					// to its own Deathmatch.N point.
					for(Player dmp1 : dm1){
						
						World w = Bukkit.getWorld(cfg.getString("Deathmatch.1.World"));
						double x = cfg.getDouble("Deathmatch.1.X");
						double y = cfg.getDouble("Deathmatch.1.Y");
						double z  = cfg.getDouble("Deathmatch.1.Z");
						float yaw = (float)cfg.getDouble("Deathmatch.1.Yaw");
						float pitch = (float)cfg.getDouble("Deathmatch.1.Pitch");
						Location loc = new Location(w, x, y, z, yaw, pitch);
						
						dmp1.teleport(loc);
						
					}
					
					for(Player dmp2 : dm2){
						
						World w = Bukkit.getWorld(cfg.getString("Deathmatch.2.World"));
						double x = cfg.getDouble("Deathmatch.2.X");
						double y = cfg.getDouble("Deathmatch.2.Y");
						double z  = cfg.getDouble("Deathmatch.2.Z");
						float yaw = (float)cfg.getDouble("Deathmatch.2.Yaw");
						float pitch = (float)cfg.getDouble("Deathmatch.2.Pitch");
						Location loc = new Location(w, x, y, z, yaw, pitch);
						
						dmp2.teleport(loc);
						
					}
					
					for(Player dmp3 : dm3){
						
						World w = Bukkit.getWorld(cfg.getString("Deathmatch.3.World"));
						double x = cfg.getDouble("Deathmatch.3.X");
						double y = cfg.getDouble("Deathmatch.3.Y");
						double z  = cfg.getDouble("Deathmatch.3.Z");
						float yaw = (float)cfg.getDouble("Deathmatch.3.Yaw");
						float pitch = (float)cfg.getDouble("Deathmatch.3.Pitch");
						Location loc = new Location(w, x, y, z, yaw, pitch);
						
						dmp3.teleport(loc);
						
					}
					
					for(Player dmp4 : dm4){
						
						World w = Bukkit.getWorld(cfg.getString("Deathmatch.4.World"));
						double x = cfg.getDouble("Deathmatch.4.X");
						double y = cfg.getDouble("Deathmatch.4.Y");
						double z  = cfg.getDouble("Deathmatch.4.Z");
						float yaw = (float)cfg.getDouble("Deathmatch.4.Yaw");
						float pitch = (float)cfg.getDouble("Deathmatch.4.Pitch");
						Location loc = new Location(w, x, y, z, yaw, pitch);
						
						dmp4.teleport(loc);
						
					}
					
					// All spectators share one point, written by /set deathmatchspectator.
					for(Player spec : spectator){
						
						World w = Bukkit.getWorld(cfg.getString("Deathmatchspectator.1.World"));
						double x = cfg.getDouble("Deathmatchspectator.1.X");
						double y = cfg.getDouble("Deathmatchspectator.1.Y");
						double z  = cfg.getDouble("Deathmatchspectator.1.Z");
						float yaw = (float)cfg.getDouble("Deathmatchspectator.1.Yaw");
						float pitch = (float)cfg.getDouble("Deathmatchspectator.1.Pitch");
						Location loc = new Location(w, x, y, z, yaw, pitch);
						
						spec.teleport(loc);
						
					}
					
					// Without this cancel the counter would continue below zero; the placing above
					// would not repeat, since it needs exactly 0.
					Bukkit.getScheduler().cancelTask(deathmatchbegintask);
					
				}
				
			}
		}, 0, 20);
		
	}
	
	/**
	 * Deathmatch time limit: 300 runs, with text warnings over the last 30, after which a round
	 * with more than one survivor ends as a draw.
	 */
	public void DeathMatch(){
		
		deathmatchtask = Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable(){
			@Override
			public void run(){
				
				deathmatchtime--;
				
				// Warnings carry no sound, unlike the earlier countdowns.
				if(deathmatchtime == 30 || deathmatchtime == 20 || deathmatchtime == 10 || deathmatchtime == 5 || deathmatchtime == 4 || deathmatchtime == 3 || deathmatchtime == 2 || deathmatchtime == 1){
					Bukkit.broadcastMessage("§7[§6SurvivalGames§7] §3Das Spiel endet in §e" + deathmatchtime + " §3Sekunden");
				}
				
				if(deathmatchtime == 0){
					
					// With more than one alive at time-out the round is a draw; with one or none
					// this branch does nothing and OnePlayer decides the end.
					if(alive.size() > 1){
						Bukkit.broadcastMessage("§7[§6SurvivalGames§7] §eDas Spiel ist beendet! Keiner hat das Spiel gewonnen!");
						
						// EndTimer starts the shutdown countdown; the phase flags are not changed
						// here.
						EndTimer();
						
						Bukkit.getScheduler().cancelTask(deathmatchtask);
						// The winner check is cancelled too, so it cannot later announce a winner
						// or start a second EndTimer.
						Bukkit.getScheduler().cancelTask(oneplayertask);
						
					}
					
				}
				
			}
		}, 0 ,20);
		
	}
	
	/**
	 * Winner check started at the lobby end: every five runs it looks at alive and ends the round
	 * when one player or none is left, whatever phase is running.
	 */
	public void OnePlayer(){
		
		oneplayertask = Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable(){
			@Override
			public void run(){
				
				// Counts 4 to 0 between checks, like InGame but on its own counter.
				oneplayertime--;
				
				if(oneplayertime == 0){
					
					// Exactly one alive: that player wins.
					if(alive.size() == 1){
						
						Player winner = alive.get(0);
						
						Bukkit.broadcastMessage("§7[§6SurvivalGames§7] §6" + winner.getName() + " §ehat die §6SurvivalGames §egewonnen!");
						
						// EndTimer first, then every phase task is cancelled so no later phase
						// restarts the game. The lobby task is already gone, and this task itself
						// keeps running, but since oneplayertime is reset only while more than one
						// is alive, it falls below 0 and the checks never match again.
						EndTimer();
						
						Bukkit.getScheduler().cancelTask(deathmatchtask);
						Bukkit.getScheduler().cancelTask(deathmatchbegintask);
						Bukkit.getScheduler().cancelTask(ingametask);
						Bukkit.getScheduler().cancelTask(schutztask);
						Bukkit.getScheduler().cancelTask(warmuptask);
						
						// The flags are set to the end state here rather than by a phase task.
						lobbyphase = false;
						
						warmup = false;
						
						frieden = false;
						
						ingame = false;
						
						ende = true;
						
						// Keeps the whitelist on during the shutdown countdown.
						Bukkit.getServer().setWhitelist(true);
						
					}
					
					// None alive, for example after a simultaneous death: the round ends with no
					// winner, the same way as above.
					if(alive.size() < 1){
						
						Bukkit.broadcastMessage("§7[§6SurvivalGames§7] §eDas Spiel ist beendet! Keiner hat das Spiel gewonnen!");
						
						EndTimer();
						
						Bukkit.getScheduler().cancelTask(deathmatchtask);
						Bukkit.getScheduler().cancelTask(deathmatchbegintask);
						Bukkit.getScheduler().cancelTask(ingametask);
						Bukkit.getScheduler().cancelTask(schutztask);
						Bukkit.getScheduler().cancelTask(warmuptask);
						
						lobbyphase = false;
						
						warmup = false;
						
						frieden = false;
						
						ingame = false;
						
						ende = true;
						
						Bukkit.getServer().setWhitelist(true);
						
					}
					
					// Two or more alive: poll again in five runs.
					if(alive.size() > 1){
						oneplayertime = 5;
					}
					
				}
				
			}
		}, 0 , 20);
		
	}
	
	/**
	 * Shutdown countdown started by either kind of round end: a closing banner, restart warnings,
	 * then a server shutdown.
	 */
	public void EndTimer(){
		
		endtask = Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable(){
			@Override
			public void run(){
				
				// First run sees 15.
				endtime--;
				
				// A four-line banner is broadcast once, on the first run.
				if(endtime == 15){
					Bukkit.broadcastMessage("§7[§6SurvivalGames§7] §d§l§m------------------------------------");
					Bukkit.broadcastMessage("§7[§6SurvivalGames§7] §a§lPlugin von PixelSmith");
					Bukkit.broadcastMessage("§7[§6SurvivalGames§7] §e§lhttp://pixelsmith.example");
					Bukkit.broadcastMessage("§7[§6SurvivalGames§7] §d§l§m------------------------------------");
				}
				
				// Restart warnings for the last three seconds.
				if(endtime == 3 || endtime == 2 || endtime == 1){
					Bukkit.broadcastMessage("§7[§6SurvivalGames§7] §cDer Server startet in §e" + endtime + " §cSekunden neu");
				}
				
				if(endtime == 0){
					// Shuts the server down, which disables the plugin and runs the item sweep in
					// onDisable.
					Bukkit.getServer().shutdown();
				}
				
			}
		}, 0 , 20);
		
	}
	
	/**
	 * Every branch uses the sender as a Player and its position, so the console or a command
	 * block only gets a reply. set and sg without an argument, and set deathmatch without its
	 * number, get a usage hint.
	 */
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
		
		// Replies and returns true, so Bukkit adds no usage text for console senders.
		if(!(sender instanceof Player)){
			sender.sendMessage("§7[§6SurvivalGames§7] §cDiesen Befehl können nur Spieler benutzen");
			return true;
		}
		
		// The instanceof check above guarantees the cast succeeds.
		Player p = (Player)sender;
		
		// /set stores spawn points and needs the sg.setup permission; every branch uses the
		// sender's current world and position.
		if(command.getName().equalsIgnoreCase("set")){
			if(p.hasPermission("sg.setup")){
				// Without any argument only the usage line is shown.
				if(args.length == 0){
					p.sendMessage("§7[§6SurvivalGames§7] §cBenutze§8: §e/set <lobby|arena|spectator|deathmatch|deathmatchspectator>");
				}else if(args[0].equalsIgnoreCase("arena")){
					if(args.length == 2){
						// The number is compared as text, so "01" or "+1" matches no branch.
						if(args[1].equalsIgnoreCase("1")){
							// The world is stored by name; teleports resolve it with
							// Bukkit.getWorld, which finds only a world loaded under that name.
							cfg.set("Arena.1.World", p.getWorld().getName());
							cfg.set("Arena.1.X", p.getLocation().getX());
							cfg.set("Arena.1.Y", p.getLocation().getY());
							cfg.set("Arena.1.Z", p.getLocation().getZ());
							// Yaw and pitch are floats on the Location and are widened to double
							// for the file; the teleport code reads them with getDouble and
							// narrows them back.
							cfg.set("Arena.1.Yaw", (double)p.getLocation().getYaw());
							cfg.set("Arena.1.Pitch", (double)p.getLocation().getPitch());
							// save writes the whole configuration; if it throws, the stack trace
							// is printed and the player gets no confirmation, but the new values
							// stay in cfg and are used by teleports until the restart.
							try{
								cfg.save(file);
								// The message shows the point as N/24 out of the 24 accepted
								// numbers.
								p.sendMessage("§7[§6SurvivalGames§7] §3Der Punkt §eArena 1/24 §3wurde gesetzt");
							}catch(IOException e){
								e.printStackTrace();
							}
						}else if(args[1].equalsIgnoreCase("2")){
							// Arena.2, the same six fields as for Arena.1.
							cfg.set("Arena.2.World", p.getWorld().getName());
							cfg.set("Arena.2.X", p.getLocation().getX());
							cfg.set("Arena.2.Y", p.getLocation().getY());
							cfg.set("Arena.2.Z", p.getLocation().getZ());
							cfg.set("Arena.2.Yaw", (double)p.getLocation().getYaw());
							cfg.set("Arena.2.Pitch", (double)p.getLocation().getPitch());
							try{
								cfg.save(file);
								p.sendMessage("§7[§6SurvivalGames§7] §3Der Punkt §eArena 2/24 §3wurde gesetzt");
							}catch(IOException e){
								e.printStackTrace();
							}
						}else if(args[1].equalsIgnoreCase("3")){
							cfg.set("Arena.3.World", p.getWorld().getName());
							cfg.set("Arena.3.X", p.getLocation().getX());
							cfg.set("Arena.3.Y", p.getLocation().getY());
							cfg.set("Arena.3.Z", p.getLocation().getZ());
							cfg.set("Arena.3.Yaw", (double)p.getLocation().getYaw());
							cfg.set("Arena.3.Pitch", (double)p.getLocation().getPitch());
							try{
								cfg.save(file);
								p.sendMessage("§7[§6SurvivalGames§7] §3Der Punkt §eArena 3/24 §3wurde gesetzt");
							}catch(IOException e){
								e.printStackTrace();
							}
						}else if(args[1].equalsIgnoreCase("4")){
							cfg.set("Arena.4.World", p.getWorld().getName());
							cfg.set("Arena.4.X", p.getLocation().getX());
							cfg.set("Arena.4.Y", p.getLocation().getY());
							cfg.set("Arena.4.Z", p.getLocation().getZ());
							cfg.set("Arena.4.Yaw", (double)p.getLocation().getYaw());
							cfg.set("Arena.4.Pitch", (double)p.getLocation().getPitch());
							try{
								cfg.save(file);
								p.sendMessage("§7[§6SurvivalGames§7] §3Der Punkt §eArena 4/24 §3wurde gesetzt");
							}catch(IOException e){
								e.printStackTrace();
							}
						}else if(args[1].equalsIgnoreCase("5")){
							cfg.set("Arena.5.World", p.getWorld().getName());
							cfg.set("Arena.5.X", p.getLocation().getX());
							cfg.set("Arena.5.Y", p.getLocation().getY());
							cfg.set("Arena.5.Z", p.getLocation().getZ());
							cfg.set("Arena.5.Yaw", (double)p.getLocation().getYaw());
							cfg.set("Arena.5.Pitch", (double)p.getLocation().getPitch());
							try{
								cfg.save(file);
								p.sendMessage("§7[§6SurvivalGames§7] §3Der Punkt §eArena 5/24 §3wurde gesetzt");
							}catch(IOException e){
								e.printStackTrace();
							}
						}else if(args[1].equalsIgnoreCase("6")){
							cfg.set("Arena.6.World", p.getWorld().getName());
							cfg.set("Arena.6.X", p.getLocation().getX());
							cfg.set("Arena.6.Y", p.getLocation().getY());
							cfg.set("Arena.6.Z", p.getLocation().getZ());
							cfg.set("Arena.6.Yaw", (double)p.getLocation().getYaw());
							cfg.set("Arena.6.Pitch", (double)p.getLocation().getPitch());
							try{
								cfg.save(file);
								p.sendMessage("§7[§6SurvivalGames§7] §3Der Punkt §eArena 6/24 §3wurde gesetzt");
							}catch(IOException e){
								e.printStackTrace();
							}
						}else if(args[1].equalsIgnoreCase("7")){
							cfg.set("Arena.7.World", p.getWorld().getName());
							cfg.set("Arena.7.X", p.getLocation().getX());
							cfg.set("Arena.7.Y", p.getLocation().getY());
							cfg.set("Arena.7.Z", p.getLocation().getZ());
							cfg.set("Arena.7.Yaw", (double)p.getLocation().getYaw());
							cfg.set("Arena.7.Pitch", (double)p.getLocation().getPitch());
							try{
								cfg.save(file);
								p.sendMessage("§7[§6SurvivalGames§7] §3Der Punkt §eArena 7/24 §3wurde gesetzt");
							}catch(IOException e){
								e.printStackTrace();
							}
						}else if(args[1].equalsIgnoreCase("8")){
							cfg.set("Arena.8.World", p.getWorld().getName());
							cfg.set("Arena.8.X", p.getLocation().getX());
							cfg.set("Arena.8.Y", p.getLocation().getY());
							cfg.set("Arena.8.Z", p.getLocation().getZ());
							cfg.set("Arena.8.Yaw", (double)p.getLocation().getYaw());
							cfg.set("Arena.8.Pitch", (double)p.getLocation().getPitch());
							try{
								cfg.save(file);
								p.sendMessage("§7[§6SurvivalGames§7] §3Der Punkt §eArena 8/24 §3wurde gesetzt");
							}catch(IOException e){
								e.printStackTrace();
							}
						}else if(args[1].equalsIgnoreCase("9")){
							cfg.set("Arena.9.World", p.getWorld().getName());
							cfg.set("Arena.9.X", p.getLocation().getX());
							cfg.set("Arena.9.Y", p.getLocation().getY());
							cfg.set("Arena.9.Z", p.getLocation().getZ());
							cfg.set("Arena.9.Yaw", (double)p.getLocation().getYaw());
							cfg.set("Arena.9.Pitch", (double)p.getLocation().getPitch());
							try{
								cfg.save(file);
								p.sendMessage("§7[§6SurvivalGames§7] §3Der Punkt §eArena 9/24 §3wurde gesetzt");
							}catch(IOException e){
								e.printStackTrace();
							}
						}else if(args[1].equalsIgnoreCase("10")){
							// Arena.10 is stored under a plain two-digit key that the teleport
							// loops build the same way.
							cfg.set("Arena.10.World", p.getWorld().getName());
							cfg.set("Arena.10.X", p.getLocation().getX());
							cfg.set("Arena.10.Y", p.getLocation().getY());
							cfg.set("Arena.10.Z", p.getLocation().getZ());
							cfg.set("Arena.10.Yaw", (double)p.getLocation().getYaw());
							cfg.set("Arena.10.Pitch", (double)p.getLocation().getPitch());
							try{
								cfg.save(file);
								p.sendMessage("§7[§6SurvivalGames§7] §3Der Punkt §eArena 10/24 §3wurde gesetzt");
							}catch(IOException e){
								e.printStackTrace();
							}
						}else if(args[1].equalsIgnoreCase("11")){
							cfg.set("Arena.11.World", p.getWorld().getName());
							cfg.set("Arena.11.X", p.getLocation().getX());
							cfg.set("Arena.11.Y", p.getLocation().getY());
							cfg.set("Arena.11.Z", p.getLocation().getZ());
							cfg.set("Arena.11.Yaw", (double)p.getLocation().getYaw());
							cfg.set("Arena.11.Pitch", (double)p.getLocation().getPitch());
							try{
								cfg.save(file);
								p.sendMessage("§7[§6SurvivalGames§7] §3Der Punkt §eArena 11/24 §3wurde gesetzt");
							}catch(IOException e){
								e.printStackTrace();
							}
						}else if(args[1].equalsIgnoreCase("12")){
							cfg.set("Arena.12.World", p.getWorld().getName());
							cfg.set("Arena.12.X", p.getLocation().getX());
							cfg.set("Arena.12.Y", p.getLocation().getY());
							cfg.set("Arena.12.Z", p.getLocation().getZ());
							cfg.set("Arena.12.Yaw", (double)p.getLocation().getYaw());
							cfg.set("Arena.12.Pitch", (double)p.getLocation().getPitch());
							try{
								cfg.save(file);
								p.sendMessage("§7[§6SurvivalGames§7] §3Der Punkt §eArena 12/24 §3wurde gesetzt");
							}catch(IOException e){
								e.printStackTrace();
							}
						}else if(args[1].equalsIgnoreCase("13")){
							cfg.set("Arena.13.World", p.getWorld().getName());
							cfg.set("Arena.13.X", p.getLocation().getX());
							cfg.set("Arena.13.Y", p.getLocation().getY());
							cfg.set("Arena.13.Z", p.getLocation().getZ());
							cfg.set("Arena.13.Yaw", (double)p.getLocation().getYaw());
							cfg.set("Arena.13.Pitch", (double)p.getLocation().getPitch());
							try{
								cfg.save(file);
								p.sendMessage("§7[§6SurvivalGames§7] §3Der Punkt §eArena 13/24 §3wurde gesetzt");
							}catch(IOException e){
								e.printStackTrace();
							}
						}else if(args[1].equalsIgnoreCase("14")){
							cfg.set("Arena.14.World", p.getWorld().getName());
							cfg.set("Arena.14.X", p.getLocation().getX());
							cfg.set("Arena.14.Y", p.getLocation().getY());
							cfg.set("Arena.14.Z", p.getLocation().getZ());
							cfg.set("Arena.14.Yaw", (double)p.getLocation().getYaw());
							cfg.set("Arena.14.Pitch", (double)p.getLocation().getPitch());
							try{
								cfg.save(file);
								p.sendMessage("§7[§6SurvivalGames§7] §3Der Punkt §eArena 14/24 §3wurde gesetzt");
							}catch(IOException e){
								e.printStackTrace();
							}
						}else if(args[1].equalsIgnoreCase("15")){
							cfg.set("Arena.15.World", p.getWorld().getName());
							cfg.set("Arena.15.X", p.getLocation().getX());
							cfg.set("Arena.15.Y", p.getLocation().getY());
							cfg.set("Arena.15.Z", p.getLocation().getZ());
							cfg.set("Arena.15.Yaw", (double)p.getLocation().getYaw());
							cfg.set("Arena.15.Pitch", (double)p.getLocation().getPitch());
							try{
								cfg.save(file);
								p.sendMessage("§7[§6SurvivalGames§7] §3Der Punkt §eArena 15/24 §3wurde gesetzt");
							}catch(IOException e){
								e.printStackTrace();
							}
						}else if(args[1].equalsIgnoreCase("16")){
							cfg.set("Arena.16.World", p.getWorld().getName());
							cfg.set("Arena.16.X", p.getLocation().getX());
							cfg.set("Arena.16.Y", p.getLocation().getY());
							cfg.set("Arena.16.Z", p.getLocation().getZ());
							cfg.set("Arena.16.Yaw", (double)p.getLocation().getYaw());
							cfg.set("Arena.16.Pitch", (double)p.getLocation().getPitch());
							try{
								cfg.save(file);
								p.sendMessage("§7[§6SurvivalGames§7] §3Der Punkt §eArena 16/24 §3wurde gesetzt");
							}catch(IOException e){
								e.printStackTrace();
							}
						}else if(args[1].equalsIgnoreCase("17")){
							cfg.set("Arena.17.World", p.getWorld().getName());
							cfg.set("Arena.17.X", p.getLocation().getX());
							cfg.set("Arena.17.Y", p.getLocation().getY());
							cfg.set("Arena.17.Z", p.getLocation().getZ());
							cfg.set("Arena.17.Yaw", (double)p.getLocation().getYaw());
							cfg.set("Arena.17.Pitch", (double)p.getLocation().getPitch());
							try{
								cfg.save(file);
								p.sendMessage("§7[§6SurvivalGames§7] §3Der Punkt §eArena 17/24 §3wurde gesetzt");
							}catch(IOException e){
								e.printStackTrace();
							}
						}else if(args[1].equalsIgnoreCase("18")){
							cfg.set("Arena.18.World", p.getWorld().getName());
							cfg.set("Arena.18.X", p.getLocation().getX());
							cfg.set("Arena.18.Y", p.getLocation().getY());
							cfg.set("Arena.18.Z", p.getLocation().getZ());
							cfg.set("Arena.18.Yaw", (double)p.getLocation().getYaw());
							cfg.set("Arena.18.Pitch", (double)p.getLocation().getPitch());
							try{
								cfg.save(file);
								p.sendMessage("§7[§6SurvivalGames§7] §3Der Punkt §eArena 18/24 §3wurde gesetzt");
							}catch(IOException e){
								e.printStackTrace();
							}
						}else if(args[1].equalsIgnoreCase("19")){
							cfg.set("Arena.19.World", p.getWorld().getName());
							cfg.set("Arena.19.X", p.getLocation().getX());
							cfg.set("Arena.19.Y", p.getLocation().getY());
							cfg.set("Arena.19.Z", p.getLocation().getZ());
							cfg.set("Arena.19.Yaw", (double)p.getLocation().getYaw());
							cfg.set("Arena.19.Pitch", (double)p.getLocation().getPitch());
							try{
								cfg.save(file);
								p.sendMessage("§7[§6SurvivalGames§7] §3Der Punkt §eArena 19/24 §3wurde gesetzt");
							}catch(IOException e){
								e.printStackTrace();
							}
						}else if(args[1].equalsIgnoreCase("20")){
							cfg.set("Arena.20.World", p.getWorld().getName());
							cfg.set("Arena.20.X", p.getLocation().getX());
							cfg.set("Arena.20.Y", p.getLocation().getY());
							cfg.set("Arena.20.Z", p.getLocation().getZ());
							cfg.set("Arena.20.Yaw", (double)p.getLocation().getYaw());
							cfg.set("Arena.20.Pitch", (double)p.getLocation().getPitch());
							try{
								cfg.save(file);
								p.sendMessage("§7[§6SurvivalGames§7] §3Der Punkt §eArena 20/24 §3wurde gesetzt");
							}catch(IOException e){
								e.printStackTrace();
							}
						}else if(args[1].equalsIgnoreCase("21")){
							cfg.set("Arena.21.World", p.getWorld().getName());
							cfg.set("Arena.21.X", p.getLocation().getX());
							cfg.set("Arena.21.Y", p.getLocation().getY());
							cfg.set("Arena.21.Z", p.getLocation().getZ());
							cfg.set("Arena.21.Yaw", (double)p.getLocation().getYaw());
							cfg.set("Arena.21.Pitch", (double)p.getLocation().getPitch());
							try{
								cfg.save(file);
								p.sendMessage("§7[§6SurvivalGames§7] §3Der Punkt §eArena 21/24 §3wurde gesetzt");
							}catch(IOException e){
								e.printStackTrace();
							}
						}else if(args[1].equalsIgnoreCase("22")){
							cfg.set("Arena.22.World", p.getWorld().getName());
							cfg.set("Arena.22.X", p.getLocation().getX());
							cfg.set("Arena.22.Y", p.getLocation().getY());
							cfg.set("Arena.22.Z", p.getLocation().getZ());
							cfg.set("Arena.22.Yaw", (double)p.getLocation().getYaw());
							cfg.set("Arena.22.Pitch", (double)p.getLocation().getPitch());
							try{
								cfg.save(file);
								p.sendMessage("§7[§6SurvivalGames§7] §3Der Punkt §eArena 22/24 §3wurde gesetzt");
							}catch(IOException e){
								e.printStackTrace();
							}
						}else if(args[1].equalsIgnoreCase("23")){
							cfg.set("Arena.23.World", p.getWorld().getName());
							cfg.set("Arena.23.X", p.getLocation().getX());
							cfg.set("Arena.23.Y", p.getLocation().getY());
							cfg.set("Arena.23.Z", p.getLocation().getZ());
							cfg.set("Arena.23.Yaw", (double)p.getLocation().getYaw());
							cfg.set("Arena.23.Pitch", (double)p.getLocation().getPitch());
							try{
								cfg.save(file);
								p.sendMessage("§7[§6SurvivalGames§7] §3Der Punkt §eArena 23/24 §3wurde gesetzt");
							}catch(IOException e){
								e.printStackTrace();
							}
						}else if(args[1].equalsIgnoreCase("24")){
							// Arena.24, the highest accepted number and the spawn for group p24.
							cfg.set("Arena.24.World", p.getWorld().getName());
							cfg.set("Arena.24.X", p.getLocation().getX());
							cfg.set("Arena.24.Y", p.getLocation().getY());
							cfg.set("Arena.24.Z", p.getLocation().getZ());
							cfg.set("Arena.24.Yaw", (double)p.getLocation().getYaw());
							cfg.set("Arena.24.Pitch", (double)p.getLocation().getPitch());
							try{
								cfg.save(file);
								p.sendMessage("§7[§6SurvivalGames§7] §3Der Punkt §eArena 24/24 §3wurde gesetzt");
							}catch(IOException e){
								e.printStackTrace();
							}
						}
					}else{
						// Shown for any argument count other than two.
						p.sendMessage("§7[§6SurvivalGames§7] §cBenutze§8: §e/set arena <1-24>");
					}
				}else if(args[0].equalsIgnoreCase("lobby")){
					// Lobby.1 is the point onJoin sends every joining player to.
					cfg.set("Lobby.1.World", p.getWorld().getName());
					cfg.set("Lobby.1.X", p.getLocation().getX());
					cfg.set("Lobby.1.Y", p.getLocation().getY());
					cfg.set("Lobby.1.Z", p.getLocation().getZ());
					cfg.set("Lobby.1.Yaw", (double)p.getLocation().getYaw());
					cfg.set("Lobby.1.Pitch", (double)p.getLocation().getPitch());
					try{
						cfg.save(file);
						p.sendMessage("§7[§6SurvivalGames§7] §3Der Punkt §eLobby §3wurde gesetzt");
					}catch(IOException e){
						e.printStackTrace();
					}
				}else if(args[0].equalsIgnoreCase("spectator")){
					// Stores the Spectator.1 point with the same six fields.
					cfg.set("Spectator.1.World", p.getWorld().getName());
					cfg.set("Spectator.1.X", p.getLocation().getX());
					cfg.set("Spectator.1.Y", p.getLocation().getY());
					cfg.set("Spectator.1.Z", p.getLocation().getZ());
					cfg.set("Spectator.1.Yaw", (double)p.getLocation().getYaw());
					cfg.set("Spectator.1.Pitch", (double)p.getLocation().getPitch());
					try{
						cfg.save(file);
						p.sendMessage("§7[§6SurvivalGames§7] §3Der Punkt §eSpectator §3wurde gesetzt");
					}catch(IOException e){
						e.printStackTrace();
					}
				}else if(args[0].equalsIgnoreCase("deathmatch")){
					// Without a number only the hint is shown; a number outside 1 to 4 matches no
					// branch and gets no reply.
					if(args.length < 2){
						p.sendMessage("§7[§6SurvivalGames§7] §cBenutze§8: §e/set deathmatch <1-4>");
					}else if(args[1].equalsIgnoreCase("1")){
					
						// Deathmatch.1 is where the player in dm1, the first entry of alive, is
						// sent at the deathmatch start.
						cfg.set("Deathmatch.1.World", p.getWorld().getName());
						cfg.set("Deathmatch.1.X", p.getLocation().getX());
						cfg.set("Deathmatch.1.Y", p.getLocation().getY());
						cfg.set("Deathmatch.1.Z", p.getLocation().getZ());
						cfg.set("Deathmatch.1.Yaw", (double)p.getLocation().getYaw());
						cfg.set("Deathmatch.1.Pitch", (double)p.getLocation().getPitch());
						try{
							cfg.save(file);
							p.sendMessage("§7[§6SurvivalGames§7] §3Der Punkt §eDeathmatch 1/4 §3wurde gesetzt");
						}catch(IOException e){
							e.printStackTrace();
						}
					
					}else if(args[1].equalsIgnoreCase("2")){
					
						cfg.set("Deathmatch.2.World", p.getWorld().getName());
						cfg.set("Deathmatch.2.X", p.getLocation().getX());
						cfg.set("Deathmatch.2.Y", p.getLocation().getY());
						cfg.set("Deathmatch.2.Z", p.getLocation().getZ());
						cfg.set("Deathmatch.2.Yaw", (double)p.getLocation().getYaw());
						cfg.set("Deathmatch.2.Pitch", (double)p.getLocation().getPitch());
						try{
							cfg.save(file);
							p.sendMessage("§7[§6SurvivalGames§7] §3Der Punkt §eDeathmatch 2/4 §3wurde gesetzt");
						}catch(IOException e){
							e.printStackTrace();
						}
					
					}else if(args[1].equalsIgnoreCase("3")){
					
						cfg.set("Deathmatch.3.World", p.getWorld().getName());
						cfg.set("Deathmatch.3.X", p.getLocation().getX());
						cfg.set("Deathmatch.3.Y", p.getLocation().getY());
						cfg.set("Deathmatch.3.Z", p.getLocation().getZ());
						cfg.set("Deathmatch.3.Yaw", (double)p.getLocation().getYaw());
						cfg.set("Deathmatch.3.Pitch", (double)p.getLocation().getPitch());
						try{
							cfg.save(file);
							p.sendMessage("§7[§6SurvivalGames§7] §3Der Punkt §eDeathmatch 3/4 §3wurde gesetzt");
						}catch(IOException e){
							e.printStackTrace();
						}
					
					}else if(args[1].equalsIgnoreCase("4")){
					
						cfg.set("Deathmatch.4.World", p.getWorld().getName());
						cfg.set("Deathmatch.4.X", p.getLocation().getX());
						cfg.set("Deathmatch.4.Y", p.getLocation().getY());
						cfg.set("Deathmatch.4.Z", p.getLocation().getZ());
						cfg.set("Deathmatch.4.Yaw", (double)p.getLocation().getYaw());
						cfg.set("Deathmatch.4.Pitch", (double)p.getLocation().getPitch());
						try{
							cfg.save(file);
							p.sendMessage("§7[§6SurvivalGames§7] §3Der Punkt §eDeathmatch 4/4 §3wurde gesetzt");
						}catch(IOException e){
							e.printStackTrace();
						}
					
					}
				}else if(args[0].equalsIgnoreCase("deathmatchspectator")){
					
					// A single point for all spectators at the deathmatch start.
					cfg.set("Deathmatchspectator.1.World", p.getWorld().getName());
					cfg.set("Deathmatchspectator.1.X", p.getLocation().getX());
					cfg.set("Deathmatchspectator.1.Y", p.getLocation().getY());
					cfg.set("Deathmatchspectator.1.Z", p.getLocation().getZ());
					cfg.set("Deathmatchspectator.1.Yaw", (double)p.getLocation().getYaw());
					cfg.set("Deathmatchspectator.1.Pitch", (double)p.getLocation().getPitch());
					try{
						cfg.save(file);
						p.sendMessage("§7[§6SurvivalGames§7] §3Der Punkt §eDeathmatch Spectator §3wurde gesetzt");
					}catch(IOException e){
						e.printStackTrace();
					}
					
				}
			}else{
				// Unknown /set arguments get no reply at all, while a missing permission gets this
				// message.
				p.sendMessage("§7[§6SurvivalGames§7] §cDafür hast du keine Rechte!");
			}
			
		}else if(command.getName().equalsIgnoreCase("start")){
			
			// lobbytime 6 means the next lobby run sees 5, announces 5 to 1 and reaches 0 after
			// six runs, skipping the 60 check; the check at 0 still needs more than 5 players
			// online. Once the lobby task is cancelled, nothing reads lobbytime, so the command
			// then has no effect.
			if(p.hasPermission("sg.start")){
				lobbytime = 6;
				p.sendMessage("§7[§6SurvivalGames§7] §eDu hast den CountDown verkürzt");
			}else{
				p.sendMessage("§7[§6SurvivalGames§7] §cDu hast keine Rechte auf diesen Befehl");
			}
			
		}else if(command.getName().equalsIgnoreCase("lizenz")){
			// Three lines: empty, the license line, empty.
			p.sendMessage("");
			p.sendMessage("§7[§6SurvivalGames§7] §3Lizenz Nummer: §eKeine");
			p.sendMessage("");
		}else if(command.getName().equalsIgnoreCase("sg") && args.length == 0){
			p.sendMessage("§7[§6SurvivalGames§7] §cBenutze§8: §e/sg help");
		}else if(command.getName().equalsIgnoreCase("sg") && args[0].equalsIgnoreCase("help")){
			p.sendMessage("");
			// Help lists the five /set forms; /start and /lizenz are not listed.
			p.sendMessage("§7[§6SurvivalGames§7] §3§m---------------§r §3Hilfe §3§m---------------");
			p.sendMessage("§7[§6SurvivalGames§7] §e/set lobby §3Setzt die Lobby");
			p.sendMessage("§7[§6SurvivalGames§7] §e/set arena <1-24> §3Setzt die Arenenpunkte");
			p.sendMessage("§7[§6SurvivalGames§7] §e/set spectator §3Setzt den Spectatorpunkt");
			p.sendMessage("§7[§6SurvivalGames§7] §e/set deathmatch <1-4> §3Setzt die DM-Punkte");
			p.sendMessage("§7[§6SurvivalGames§7] §e/set deathmatchspectator §3Setzt den Spec");
			p.sendMessage("§7[§6SurvivalGames§7]");
			p.sendMessage("§7[§6SurvivalGames§7] §a§lPlugin von PixelSmith");
			p.sendMessage("§7[§6SurvivalGames§7] §3§m---------------§r §3Hilfe §3§m---------------");
			p.sendMessage("");
		}
		
		// True for every command, so Bukkit sends no usage text after it. Input that matches no
		// branch above gets no reply.
		return true;
		
	}
	
}

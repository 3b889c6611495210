// Stand-in for a Minecraft server's console (not Bukkit's code): starts the stand-in server with a
// plugin jar, then takes one command a line and plays it through the plugin's handlers.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.inventory.ItemStack;

public class Console {
	
	private final Server server;
	
	/** The server's own console as a command sender: what it gets is printed as [console]. */
	private final CommandSender self = new CommandSender(){
		@Override
		public void sendMessage(String message){
			server.print("[console] " + message);
		}
	};
	
	public Console(Server server){
		this.server = server;
	}
	
	/** java -jar bukkit-standin.jar PLUGIN.jar: the server runs in the current folder until stop or the end of input. */
	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("."), new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		server.load(new File(args[0]));
		Console console = new Console(server);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		String line;
		while(server.running && (line = in.readLine()) != null){
			console.run(line);
		}
		server.shutdown();
	}
	
	public void run(String line){
		String[] a = line.trim().split("\\s+");
		try{
			if(a.length > 1 && a[1].startsWith("/")){
				command(a[0].equals("console") ? self : player(a[0]), a[1].substring(1), Arrays.copyOfRange(a, 2, a.length));
				return;
			}
			switch(a[0]){
			case "op":
				server.ops.add(a[1]);
				break;
			case "join":
				join(a[1]);
				break;
			case "quit":
				Player quitter = player(a[1]);
				PlayerQuitEvent quit = call(new PlayerQuitEvent(quitter, "§e" + a[1] + " left the game"));
				server.players.remove(a[1]);
				broadcast(quit.getQuitMessage());
				break;
			case "tp":
				boolean turned = a.length > 7;
				player(a[1]).teleport(new Location(Bukkit.getWorld(a[2]), number(a[3]), number(a[4]), number(a[5]), turned ? (float)number(a[6]) : 0, turned ? (float)number(a[7]) : 0));
				break;
			case "move":
				Player mover = player(a[1]);
				Location from = mover.getLocation();
				Location to = new Location(from.getWorld(), number(a[2]), number(a[3]), number(a[4]), from.getYaw(), from.getPitch());
				// A handler that teleports him wins over the move.
				if(!cancelled(new PlayerMoveEvent(mover)) && mover.getLocation() == from){
					mover.location = to;
				}
				break;
			case "chat":
				chat(player(a[1]), line.trim().split("\\s+", 3)[2]);
				break;
			case "damage":
				damage(player(a[1]), number(a[2]), a.length > 3 ? player(a[3]) : null);
				break;
			case "kill":
				die(player(a[1]), a.length > 2 ? player(a[2]) : null);
				break;
			case "block":
				block(Bukkit.getWorld(a[1]), a, 2).setType(Material.valueOf(a[5]));
				break;
			case "hold":
				player(a[1]).getInventory().setItem(0, new ItemStack(Material.valueOf(a[2])));
				break;
			case "rightclick":
				Player clicker = player(a[1]);
				Block clicked = a.length > 4 ? block(clicker.getWorld(), a, 2) : null;
				cancelled(new PlayerInteractEvent(clicker, clicked == null ? Action.RIGHT_CLICK_AIR : Action.RIGHT_CLICK_BLOCK, clicker.getItemInHand(), clicked));
				break;
			case "click":
				Player who = player(a[1]);
				if(who.open == null){
					throw new IllegalStateException(a[1] + " has no inventory open");
				}
				cancelled(new InventoryClickEvent(who, who.open, Integer.parseInt(a[2])));
				break;
			case "break":
				Block broken = block(player(a[1]).getWorld(), a, 2);
				if(!cancelled(new BlockBreakEvent())){
					broken.setType(Material.AIR);
				}
				break;
			case "place":
				Block placed = block(player(a[1]).getWorld(), a, 2);
				Material before = placed.getType();
				placed.setType(Material.valueOf(a[5]));
				if(cancelled(new BlockPlaceEvent())){
					placed.setType(before);
				}
				break;
			case "item":
				World world = Bukkit.getWorld(a[1]);
				world.dropItem(new Location(world, number(a[2]), number(a[3]), number(a[4])), new ItemStack(Material.valueOf(a[5])));
				break;
			case "pickup":
				pickup(player(a[1]));
				break;
			case "drop":
				Player dropper = player(a[1]);
				if(dropper.getItemInHand() == null){
					throw new IllegalStateException(a[1] + " holds nothing");
				}
				Item drop = dropper.getWorld().dropItem(dropper.getLocation(), dropper.getItemInHand());
				if(cancelled(new PlayerDropItemEvent(dropper))){
					drop.remove();
				}else{
					dropper.getInventory().setItem(0, null);
				}
				break;
			case "hunger":
				Player hungry = player(a[1]);
				if(!cancelled(new FoodLevelChangeEvent(hungry))){
					hungry.food--;
				}
				break;
			case "ping":
				server.print("MOTD: " + call(new ServerListPingEvent("A Minecraft Server")).getMotd());
				break;
			case "wait":
				for(int ticks = Integer.parseInt(a[1]) * 20; ticks > 0 && server.running; ticks--){
					server.scheduler.tick();
				}
				break;
			case "stop":
				server.shutdown();
				break;
			default:
				throw new IllegalArgumentException("unknown command");
			}
		}catch(RuntimeException e){
			server.print("cannot run '" + line.trim() + "': " + e);
		}
	}
	
	private void join(String name){
		if(server.whitelist && !server.ops.contains(name)){
			server.print(name + " is not whitelisted");
			return;
		}
		if(server.players.containsKey(name)){
			throw new IllegalStateException(name + " is online already");
		}
		Player player = new Player(name, Bukkit.getWorld("world").getSpawnLocation());
		server.players.put(name, player);
		broadcast(call(new PlayerJoinEvent(player, "§e" + name + " joined the game")).getJoinMessage());
	}
	
	/** A command that plugin.yml declares goes to the plugin; on false the sender gets its usage, by default /NAME. */
	private void command(CommandSender sender, String label, String[] args){
		@SuppressWarnings("unchecked")
		Map<String, Object> commands = (Map<String, Object>)server.description.get("commands");
		for(String name : commands == null ? Arrays.<String>asList() : commands.keySet()){
			// Only the names under commands match; Bukkit also takes the aliases listed there and
			// tests the command's permission before onCommand, which this stub skips.
			if(name.equalsIgnoreCase(label)){
				try{
					String usage = server.description.getString("commands." + name + ".usage");
					if(!server.plugin.onCommand(sender, new Command(name), label, args)){
						sender.sendMessage(usage == null ? "/" + name : usage.replace("<command>", label));
					}
				}catch(RuntimeException e){
					sender.sendMessage("§cAn internal error occurred while attempting to perform this command");
					server.print("/" + label + " threw " + e);
				}
				return;
			}
		}
		sender.sendMessage("Unknown command. Type \"/help\" for help.");
	}
	
	private void chat(Player player, String message){
		Set<Player> recipients = new LinkedHashSet<Player>(server.players.values());
		AsyncPlayerChatEvent chat = new AsyncPlayerChatEvent(player, message, recipients);
		if(!cancelled(chat)){
			StringBuilder names = new StringBuilder();
			for(Player recipient : recipients){
				names.append(names.length() == 0 ? "" : ", ").append(recipient.getName());
			}
			server.print("[chat to " + names + "] " + String.format(chat.getFormat(), player.getName(), chat.getMessage()));
		}
	}
	
	private void damage(Player player, double amount, Player by){
		EntityDamageEvent damage = by == null ? new EntityDamageEvent(player, amount) : new EntityDamageByEntityEvent(by, player, amount);
		if(!cancelled(damage)){
			// The amount comes off in full; a Bukkit server first lowers it for armor and other
			// damage modifiers.
			player.health -= damage.getDamage();
			if(player.health <= 0){
				die(player, by);
			}
		}
	}
	
	/** The death message goes to all, the inventory is dropped, and he respawns where the handlers say. */
	private void die(Player player, Player killer){
		player.killer = killer;
		broadcast(call(new PlayerDeathEvent(player, player.getName() + " died")).getDeathMessage());
		// The items are only cleared, not spawned as item entities in the world, unlike a Bukkit
		// server, which drops them unless the keepInventory rule is on.
		player.getInventory().clear();
		player.health = 20;
		// The player respawns at once here; on a Bukkit server the respawn event comes only when
		// the dead player chooses to respawn.
		player.teleport(call(new PlayerRespawnEvent(player, player.getWorld().getSpawnLocation())).getRespawnLocation());
	}
	
	private void pickup(Player player){
		// The first item anywhere in the world is taken, however far away, while a Bukkit server
		// fires the pickup event only for items lying close to the player.
		for(Entity entity : player.getWorld().getEntities()){
			if(entity instanceof Item){
				if(!cancelled(new PlayerPickupItemEvent(player))){
					player.getInventory().addItem(((Item)entity).getItemStack());
					entity.remove();
					server.print(player.getName() + " picks up " + ((Item)entity).getItemStack());
				}
				return;
			}
		}
		server.print("nothing to pick up");
	}
	
	private Player player(String name){
		Player player = server.players.get(name);
		if(player == null){
			throw new IllegalArgumentException(name + " is not online");
		}
		return player;
	}
	
	private static double number(String text){
		return Double.parseDouble(text);
	}
	
	private static Block block(World world, String[] a, int from){
		return world.getBlockAt(Integer.parseInt(a[from]), Integer.parseInt(a[from + 1]), Integer.parseInt(a[from + 2]));
	}
	
	private void broadcast(String message){
		if(message != null){
			Bukkit.broadcastMessage(message);
		}
	}
	
	private <T extends Event> T call(T event){
		return server.getPluginManager().callEvent(event);
	}
	
	private boolean cancelled(Event event){
		if(call(event).isCancelled()){
			server.print("(cancelled)");
			return true;
		}
		return false;
	}
	
}

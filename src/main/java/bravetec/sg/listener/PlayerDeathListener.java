/*
 * Moves a dying round player from alive to spectator and announces the death, then on respawn
 * sends him to the spectator point with a compass. onRespawn acts only on players already in the
 * spectator set, so the death handler must have run first. It reads the point from the plugin's
 * cfg under the Spectator.1 keys.
 */
package bravetec.sg.listener;

import bravetec.sg.main.SurvivalGames;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;

public class PlayerDeathListener implements Listener{
	
	private SurvivalGames plugin;
	
	public PlayerDeathListener(SurvivalGames plugin){
		this.plugin = plugin;
	}
	
	@EventHandler
	public void onDeath(PlayerDeathEvent e){
		
		Player p = e.getEntity();
		
		// Only players still in alive count. A spectator who dies again changes no set and keeps
		// the server's default death message.
		if(SurvivalGames.alive.contains(p)){
			
			SurvivalGames.alive.remove(p);
			SurvivalGames.spectator.add(p);
			
			if(p.getKiller() != null){
				// alive.size() is read after the removal, so with six in the round the first death
				// reports 5.
				e.setDeathMessage("§7[§6SurvivalGames§7] §6" + p.getName() + " §3wurde von §6" + p.getKiller().getName() + " §3getötet! §e" + SurvivalGames.alive.size() + " §3Spieler leben noch");
			}else{
				e.setDeathMessage("§7[§6SurvivalGames§7] §6" + p.getName() + " §3ist gestorben! §e" + SurvivalGames.alive.size() + " §3Spieler leben noch");
			}
			
		}
		
	}
	
	@EventHandler
	public void onRespawn(PlayerRespawnEvent e){
		
		Player p = e.getPlayer();
		
		// A spectator respawns on the point that /set spectator stored and gets the compass that
		// SpectatorCompass answers.
		if(SurvivalGames.spectator.contains(p)){
			
			World w = Bukkit.getWorld(plugin.cfg.getString("Spectator.1.World"));
			double x = plugin.cfg.getDouble("Spectator.1.X");
			double y = plugin.cfg.getDouble("Spectator.1.Y");
			double z = plugin.cfg.getDouble("Spectator.1.Z");
			// Yaw and pitch are read as doubles and narrowed to float for the Location.
			float yaw = (float)plugin.cfg.getDouble("Spectator.1.Yaw");
			float pitch = (float)plugin.cfg.getDouble("Spectator.1.Pitch");
			Location loc = new Location(w, x, y, z, yaw, pitch);
			e.setRespawnLocation(loc);
			
			p.getInventory().addItem(new ItemStack(Material.COMPASS));
			
		}
		
	}
	
}

package bravetec.sg.listener;

import bravetec.sg.main.SurvivalGames;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;

public class PlayerDamageListener implements Listener{
	
	@EventHandler
	public void onDamage(EntityDamageEvent e){
		
		// Players take damage only while ingame is true, which holds through the deathmatch.
		// Spectators never do.
		if(e.getEntity() instanceof Player){
			if(SurvivalGames.ingame == false || SurvivalGames.spectator.contains(e.getEntity())){
				e.setCancelled(true);
			}
		}
		
	}
	
	@EventHandler
	public void onHit(EntityDamageByEntityEvent e){
		
		if(SurvivalGames.spectator.contains(e.getDamager())){
			e.setCancelled(true);
		}
		
	}
	
}

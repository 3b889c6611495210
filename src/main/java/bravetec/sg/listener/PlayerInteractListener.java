package bravetec.sg.listener;

import bravetec.sg.main.SurvivalGames;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;

public class PlayerInteractListener implements Listener{
	
	// Spectators use no chests, doors, buttons or crops. SpectatorCompass still answers the compass.
	@EventHandler
	public void onInteract(PlayerInteractEvent e){
		
		if(SurvivalGames.spectator.contains(e.getPlayer())){
			e.setCancelled(true);
		}
		
	}
	
}

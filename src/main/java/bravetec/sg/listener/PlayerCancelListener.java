/*
 * Cancels block breaking and placing for everyone, and drops and pickups for spectators. Hunger is
 * cancelled outside the protection time and the game. Every check reads the static flags and the
 * spectator set on SurvivalGames, so these rules follow the round's phase without keeping any
 * state here.
 */
package bravetec.sg.listener;

import bravetec.sg.main.SurvivalGames;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;

public class PlayerCancelListener implements Listener{
	
	// The arena stays as it was built.
	@EventHandler
	public void onBreak(BlockBreakEvent e){
		e.setCancelled(true);
	}
	
	@EventHandler
	public void onPlace(BlockPlaceEvent e){
		e.setCancelled(true);
	}
	
	// Hunger runs only in the protection time and the game, and never for spectators.
	@EventHandler
	public void onHunger(FoodLevelChangeEvent e){
		
		// With both flags false, as in the lobby, the food level stays where it is. A spectator's
		// hunger is cancelled in every phase.
		if((SurvivalGames.frieden == false && SurvivalGames.ingame == false) || SurvivalGames.spectator.contains(e.getEntity())){
			e.setCancelled(true);
		}
		
	}
	
	@EventHandler
	public void onDrop(PlayerDropItemEvent e){
		
		if(SurvivalGames.spectator.contains(e.getPlayer())){
			e.setCancelled(true);
		}
		
	}
	
	@EventHandler
	public void onPickup(PlayerPickupItemEvent e){
		
		if(SurvivalGames.spectator.contains(e.getPlayer())){
			e.setCancelled(true);
		}
		
	}
	
}

package bravetec.sg.listener;

import bravetec.sg.main.SurvivalGames;

import java.util.ArrayList;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerLeaveListener implements Listener{
	
	@EventHandler
	public void onLeave(PlayerQuitEvent e){
		
		Player p = e.getPlayer();
		
		// A player who leaves is no longer counted by InGame and OnePlayer, and his slot is free
		// again for the next join in the lobby.
		SurvivalGames.alive.remove(p);
		SurvivalGames.spectator.remove(p);
		
		for(ArrayList<Player> slot : PlayerJoinListener.slots()){
			slot.remove(p);
		}
		
	}
	
}

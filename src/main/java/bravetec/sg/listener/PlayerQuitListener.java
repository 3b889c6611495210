/*
 * Replaces the quit message with the plugin's own broadcast naming the leaving player.
 * PlayerLeaveListener handles the same event to clear his round state.
 */
package bravetec.sg.listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerQuitListener implements Listener{
	
	@EventHandler
	public void onQuit(PlayerQuitEvent e){
		
		e.setQuitMessage("§7[§6SurvivalGames§7] §6" + e.getPlayer().getName() + " §3hat das Spiel verlassen");
		
	}
	
}

package bravetec.sg.listener;

import bravetec.sg.main.SurvivalGames;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class PlayerAsyncChatListener implements Listener{
	
	@EventHandler
	public void onChat(AsyncPlayerChatEvent e){
		
		// %1$s is the player's name, %2$s his message. The dead talk only among themselves.
		if(SurvivalGames.spectator.contains(e.getPlayer())){
			e.setFormat("§7[§cSpectator§7] §7%1$s§8: §7%2$s");
			e.getRecipients().retainAll(SurvivalGames.spectator);
		}else{
			e.setFormat("§6%1$s§8: §f%2$s");
		}
		
	}
	
}

/*
 * Sets the server-list message to the round's phase. The flags are checked in the order lobby,
 * warmup, protection time, game, end, so the first true flag wins. If none is true, the MOTD is
 * left as the server set it.
 */
package bravetec.sg.listener;

import bravetec.sg.main.SurvivalGames;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;

public class ServerListPingListener implements Listener{
	
	@EventHandler
	public void onPing(ServerListPingEvent e){
		
		if(SurvivalGames.lobbyphase == true){
			e.setMotd("§aLobby - Warte auf Spieler");
		}else if(SurvivalGames.warmup == true){
			e.setMotd("§eAufwärmphase");
		}else if(SurvivalGames.frieden == true){
			e.setMotd("§6Schutzzeit");
		}else if(SurvivalGames.ingame == true){
			e.setMotd("§cIm Spiel");
		}else if(SurvivalGames.ende == true){
			e.setMotd("§4Runde beendet");
		}
		
	}
	
}

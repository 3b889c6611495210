package bravetec.sg.listener;

import bravetec.sg.main.SurvivalGames;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoinListener implements Listener{
	
	/**
	 * The slot lists p1 to p24 in order, so slot N is the list of the arena point Arena.N.
	 */
	public static List<ArrayList<Player>> slots(){
		return Arrays.asList(SurvivalGames.p1, SurvivalGames.p2, SurvivalGames.p3, SurvivalGames.p4, SurvivalGames.p5, SurvivalGames.p6,
				SurvivalGames.p7, SurvivalGames.p8, SurvivalGames.p9, SurvivalGames.p10, SurvivalGames.p11, SurvivalGames.p12,
				SurvivalGames.p13, SurvivalGames.p14, SurvivalGames.p15, SurvivalGames.p16, SurvivalGames.p17, SurvivalGames.p18,
				SurvivalGames.p19, SurvivalGames.p20, SurvivalGames.p21, SurvivalGames.p22, SurvivalGames.p23, SurvivalGames.p24);
	}
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e){
		
		Player p = e.getPlayer();
		
		e.setJoinMessage("§7[§6SurvivalGames§7] §6" + p.getName() + " §3hat das Spiel betreten");
		
		// In the lobby the player joins the round and takes the first empty slot. With all 24
		// taken he gets none and is not moved to the arena. After the lobby he only watches.
		if(SurvivalGames.lobbyphase == true){
			
			SurvivalGames.alive.add(p);
			
			for(ArrayList<Player> slot : slots()){
				if(slot.isEmpty()){
					slot.add(p);
					break;
				}
			}
			
		}else{
			SurvivalGames.spectator.add(p);
		}
		
	}
	
}

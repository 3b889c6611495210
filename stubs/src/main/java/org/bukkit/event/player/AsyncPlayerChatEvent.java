// Stand-in for the Bukkit 1.8 API (not Bukkit's code): only what the plugin and the console call.
package org.bukkit.event.player;

import java.util.Set;

import org.bukkit.entity.Player;

public class AsyncPlayerChatEvent extends PlayerEvent {
	
	private final String message;
	private final Set<Player> recipients;
	private String format = "<%1$s> %2$s";
	
	public AsyncPlayerChatEvent(Player player, String message, Set<Player> recipients){
		super(player);
		this.message = message;
		this.recipients = recipients;
	}
	
	public String getMessage(){
		return message;
	}
	
	public String getFormat(){
		return format;
	}
	
	public void setFormat(String format){
		this.format = format;
	}
	
	public Set<Player> getRecipients(){
		return recipients;
	}
	
}

// Stand-in for the Bukkit 1.8 API (not Bukkit's code): only what the plugin and the console call.
// Every event here can be cancelled; the console says "(cancelled)" where a handler did.
package org.bukkit.event;

public abstract class Event {
	
	private boolean cancelled;
	
	public boolean isCancelled(){
		return cancelled;
	}
	
	public void setCancelled(boolean cancel){
		cancelled = cancel;
	}
	
}

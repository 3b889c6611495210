// Stand-in for the Bukkit 1.8 API (not Bukkit's code): only what the plugin and the console call.
// 20 ticks to a second. A task runs on the tick it is due, at the earliest on the tick after it was
// scheduled; the console's wait runs the ticks.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	
	private static class Task {
		Runnable runnable;
		long next;
		long period;
	}
	
	private final Map<Integer, Task> tasks = new TreeMap<Integer, Task>();
	private int lastId;
	private long tick;
	
	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable runnable, long delay, long period){
		Task task = new Task();
		task.runnable = runnable;
		task.next = tick + Math.max(1, delay);
		task.period = period;
		tasks.put(++lastId, task);
		return lastId;
	}
	
	public int scheduleSyncDelayedTask(JavaPlugin plugin, Runnable runnable, long delay){
		return scheduleSyncRepeatingTask(plugin, runnable, delay, 0);
	}
	
	public void cancelTask(int id){
		tasks.remove(id);
	}
	
	/** Runs one tick; a task that throws is printed and the server goes on. */
	public void tick(){
		tick++;
		for(Integer id : new ArrayList<Integer>(tasks.keySet())){
			Task task = tasks.get(id);
			if(task == null || task.next > tick || !Bukkit.getServer().running){
				continue;
			}
			try{
				task.runnable.run();
			}catch(RuntimeException e){
				Bukkit.getServer().print("Task #" + id + " threw " + e);
			}
			task.next += task.period;
			if(task.period <= 0){
				cancelTask(id);
			}
		}
	}
	
}

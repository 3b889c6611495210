// Stand-in for the Bukkit 1.8 API (not Bukkit's code): only what the plugin and the console call.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	
	private final List<Object[]> handlers = new ArrayList<Object[]>();
	
	/** Each @EventHandler method takes the events of its parameter's class and its subclasses. */
	public void registerEvents(Listener listener, JavaPlugin plugin){
		for(Method method : listener.getClass().getMethods()){
			if(method.isAnnotationPresent(EventHandler.class)){
				handlers.add(new Object[]{listener, method});
			}
		}
	}
	
	/** Calls the handlers in the order they were registered; one that throws is printed and passed over. */
	public <T extends Event> T callEvent(T event){
		for(Object[] handler : handlers){
			Method method = (Method)handler[1];
			if(method.getParameterTypes()[0].isInstance(event)){
				try{
					method.invoke(handler[0], event);
				}catch(InvocationTargetException | IllegalAccessException e){
					Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
					Bukkit.getServer().print("Could not pass " + event.getClass().getSimpleName() + " to " + handler[0].getClass().getName() + ": " + cause);
				}
			}
		}
		return event;
	}
	
}

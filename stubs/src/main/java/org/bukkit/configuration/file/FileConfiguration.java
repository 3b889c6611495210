// Stand-in for the Bukkit 1.8 API (not Bukkit's code): only what the plugin and the console call.
// A tree of sections: the path Arena.3.X is the key X in the section 3 of the section Arena.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class FileConfiguration {
	
	protected final Map<String, Object> root = new LinkedHashMap<String, Object>();
	
	public Object get(String path){
		Object value = root;
		for(String key : path.split("\\.")){
			if(!(value instanceof Map)){
				return null;
			}
			value = ((Map<?, ?>)value).get(key);
		}
		return value;
	}
	
	public String getString(String path){
		Object value = get(path);
		return value == null ? null : value.toString();
	}
	
	public double getDouble(String path){
		Object value = get(path);
		return value instanceof Number ? ((Number)value).doubleValue() : 0;
	}
	
	@SuppressWarnings("unchecked")
	public void set(String path, Object value){
		Map<String, Object> section = root;
		String[] keys = path.split("\\.");
		for(int i = 0; i < keys.length - 1; i++){
			Object child = section.get(keys[i]);
			if(!(child instanceof Map)){
				child = new LinkedHashMap<String, Object>();
				section.put(keys[i], child);
			}
			section = (Map<String, Object>)child;
		}
		section.put(keys[keys.length - 1], value);
	}
	
	public abstract void save(File file) throws IOException;
	
}

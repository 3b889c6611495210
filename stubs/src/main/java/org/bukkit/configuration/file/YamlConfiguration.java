// Stand-in for the Bukkit 1.8 API (not Bukkit's code): only what the plugin and the console call.
// YAML through SnakeYAML. Keys are read as text, so a hand-written "1:" is the section "1".
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
	
	/** A missing file gives an empty configuration. */
	public static YamlConfiguration loadConfiguration(File file){
		try(Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)){
			return loadConfiguration(reader);
		}catch(FileNotFoundException e){
			return new YamlConfiguration();
		}catch(IOException e){
			// Bukkit logs a read error and still returns an empty configuration; this stub throws
			// instead, and YAML that SnakeYAML cannot parse also throws here.
			throw new UncheckedIOException(e);
		}
	}
	
	public static YamlConfiguration loadConfiguration(Reader reader){
		YamlConfiguration config = new YamlConfiguration();
		Object data = new Yaml().load(reader);
		if(data instanceof Map){
			config.root.putAll(sections((Map<?, ?>)data));
		}
		return config;
	}
	
	private static Map<String, Object> sections(Map<?, ?> map){
		Map<String, Object> section = new LinkedHashMap<String, Object>();
		for(Map.Entry<?, ?> entry : map.entrySet()){
			Object value = entry.getValue();
			section.put(String.valueOf(entry.getKey()), value instanceof Map ? sections((Map<?, ?>)value) : value);
		}
		return section;
	}
	
	@Override
	public void save(File file) throws IOException {
		file.getAbsoluteFile().getParentFile().mkdirs();
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try(Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)){
			new Yaml(options).dump(root, writer);
		}
	}
	
}

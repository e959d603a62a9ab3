// Stand-in for Bukkit's FileConfiguration: a YAML file of keys and values, with defaults.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	
	private final File file;
	private final Map<String, Object> values = new LinkedHashMap<>();
	private final Map<String, Object> defaults = new LinkedHashMap<>();
	private boolean copyDefaults;
	
	/** Loads the file when it exists. */
	public FileConfiguration(File file) {
		this.file = file;
		if (file.exists()) {
			try (InputStream in = Files.newInputStream(file.toPath())) {
				Map<String, Object> loaded = new Yaml().load(in);
				if (loaded != null) {
					values.putAll(loaded);
				}
			} catch (IOException e) {
				System.err.println("Could not load " + file + ": " + e);
			}
		}
	}
	
	public void addDefault(String path, Object value) {
		defaults.put(path, value);
	}
	
	/** The value set, else the default. */
	public String getString(String path) {
		Object value = values.containsKey(path) ? values.get(path) : defaults.get(path);
		return value == null ? null : value.toString();
	}
	
	/** The options are kept on the configuration itself. */
	public FileConfiguration options() {
		return this;
	}
	
	public FileConfiguration copyDefaults(boolean value) {
		copyDefaults = value;
		return this;
	}
	
	/** Writes a key a line; with copyDefaults on, the missing defaults too. */
	public void save() throws IOException {
		if (copyDefaults) {
			defaults.forEach(values::putIfAbsent);
		}
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), new Yaml().dumpAsMap(values).getBytes(StandardCharsets.UTF_8));
	}

}

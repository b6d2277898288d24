// Stand-in for the Bukkit server API: config.yml over the bundled one.
package org.bukkit.configuration.file;

import java.util.HashMap;
import java.util.Objects;

public class FileConfiguration extends HashMap<String, Object> {
	public String getString(String path) {
		return Objects.toString(get(path), null);
	}

	public FileConfiguration options() {
		return this;
	}

	public FileConfiguration copyDefaults(boolean copyDefaults) {
		return this;
	}
}

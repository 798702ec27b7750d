/*
 * Loads a named YAML file from the plug-in's data folder, copying the bundled default out of the
 * jar only when that file is missing.
 */
package xyz.sellevex.announce;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class MyConfig {
	
	private final MyAnnounce plugin;
	
	public MyConfig(MyAnnounce plugin) {
		this.plugin = plugin;
	}
	
	// <name>.yml of the data folder, first saved from the jar.
	public FileConfiguration getFileConfig(String name) {
		File file = new File(plugin.getDataFolder(), name + ".yml");
		if (!file.exists()) plugin.saveResource(name + ".yml", false);
		// Parsed fresh on every call, so edits on disk show up on the next call; nothing is
		// cached.
		return YamlConfiguration.loadConfiguration(file);
	}
}

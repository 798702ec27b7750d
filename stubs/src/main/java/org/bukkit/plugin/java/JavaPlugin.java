// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.scheduler.BukkitScheduler;

public class JavaPlugin {

	private final BukkitScheduler scheduler = new BukkitScheduler();

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Logger getLogger() {
		return Logger.getLogger(getClass().getSimpleName());
	}

	public Server getServer() {
		return () -> scheduler;
	}

	public File getDataFolder() {
		// Named after the class, not plugin.yml's name as in Bukkit.
		return new File("plugins", getClass().getSimpleName());
	}

	public void saveResource(String path, boolean replace) {
		File file = new File(getDataFolder(), path);
		file.getParentFile().mkdirs();
		try (InputStream in = getClass().getResourceAsStream("/" + path)) {
			if (replace || !file.exists()) Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}

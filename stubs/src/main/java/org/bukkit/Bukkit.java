// Stand-in for the Bukkit server: main(plug-in class, seconds) runs one plug-in.
package org.bukkit;

import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {

	public static void broadcastMessage(String message) {
		System.out.println(message);
	}

	public static void main(String[] args) throws Exception {
		JavaPlugin plugin = (JavaPlugin) Class.forName(args[0]).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		for (long ticks = 20 * Long.parseLong(args[1]); ticks > 0; ticks--) {
			plugin.getServer().getScheduler().tick();
			Thread.sleep(50);
		}
		plugin.onDisable();
	}
}

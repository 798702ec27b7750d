// Stand-in for Bukkit's Server.
package org.bukkit;

import org.bukkit.scheduler.BukkitScheduler;

public interface Server {
	BukkitScheduler getScheduler();
}

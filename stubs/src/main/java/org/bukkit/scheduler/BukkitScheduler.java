// Stand-in for Bukkit's scheduler: tick() runs the tasks due.
package org.bukkit.scheduler;

import java.util.*;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

	private final Map<Runnable, long[]> tasks = new LinkedHashMap<>();
	private long now;

	/**
	 * Returns no task id, unlike Bukkit's int.
	 */
	public void scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		tasks.put(task, new long[] {now + delay, period});
	}

	public void tick() {
		tasks.forEach((task, next) -> {
			if (next[0] == now) {
				task.run();
				next[0] += next[1];
			}
		});
		now++;
	}
}

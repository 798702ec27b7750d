/*
 * Loads the configuration on enable, logs an update check, converts the configured interval into
 * server ticks, and schedules a repeating synchronous task that broadcasts the colorized prefix
 * followed by one message per period. The anonymous IConfig reads the static config at each call,
 * so setupConfig must run before it is used. In sequential mode the iterator field carries the
 * rotation position between runs.
 */
package xyz.sellevex.announce;

import java.util.List;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;
import java.util.logging.Logger;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class MyAnnounce extends JavaPlugin {
	
	public static Logger logger;
	public static FileConfiguration config;
	
	/**
	 * Position of the next message in sequential mode; wraps to 0 after the last message.
	 */
	int iterator = 0;
	Random ran;
	
	@Override
	public void onEnable() {
		logger = getLogger();
		setupConfig();
		
		Updater up = new Updater(this, "44159", true);
		try {
			if (up.checkForUpdate()) logger.info("We found an update, please update MyAnnouncer to " + up.getLastestVersion());
			else logger.info("No update found. Your all up to date :D");
		}
		catch (Exception e) {e.printStackTrace();}
		
		final IConfig realConf = new IConfig() {
			
			@Override
			public String prefix() { return config.getString("prefix"); }
			@Override
			public String version() { return config.getString("version"); }
			@Override
			public String time() { return config.getString("time"); }
			@Override
			public boolean rand() { return config.getBoolean("random"); }
			@Override
			public List<String> messages() { return config.getStringList("messages"); }
		};
		
		String timeStr = realConf.time();
		int time = 0;
		// Convert the configured interval (e.g. "30s", "5m", "1h") to server ticks (20 per second)
		if (timeStr.endsWith("s")) {
			String secs = removeLastChar(timeStr);
			int secsInt = new Integer(secs);
			time = secsInt * 20;
		} else if (timeStr.endsWith("m")) {
			String mins = removeLastChar(timeStr);
			int minsInt = new Integer(mins);
			int secs = minsInt * 60;
			time = secs * 20;
		} else if (timeStr.endsWith("h")) {
			String hoursStr = removeLastChar(timeStr);
			// For example "2h" gives 2 * 60 * 60 * 20 = 144000 ticks.
			int hours = new Integer(hoursStr);
			int mins = hours * 60;
			int secs = mins * 60;
			time = secs * 20;
		} else {
			// Unsuffixed values count as seconds, so "45" gives 900 ticks.
			time = new Integer(timeStr) * 20;
		}
		
		BukkitScheduler scheduler = getServer().getScheduler();
		
		// The first broadcast runs with no delay, then repeats every time ticks.
		scheduler.scheduleSyncRepeatingTask(this, new Runnable() {

			@Override
			public void run() {
				final List<String> messages = realConf.messages();
				// Returning on an empty list avoids calling nextInt with a bound of zero or get(0)
				// on no elements.
				if (messages.isEmpty()) return;
				if (realConf.rand()) {
					// The upper bound is exclusive, so the index is always 0 to size - 1.
					final int randomNum = ThreadLocalRandom.current().nextInt(0, messages.size());
					Bukkit.broadcastMessage(colorize(realConf.prefix()) + " " + colorize(messages.get(randomNum)));
				} else {
					Bukkit.broadcastMessage(colorize(realConf.prefix()) + " " + colorize(messages.get(iterator)));
					iterator++;
					if (iterator >= messages.size()) {
						iterator = 0;
					}
				}
			}
		}, 0L, time);
		
		logger.info("MyAnnounce is enabled");
	}
	
	public void onDisable() {
		logger.info("MyAnnounce is disabled");
	}
	
	public void setupConfig() {
		MyConfig conf = new MyConfig(this);
		config = conf.getFileConfig("config");
	}
	
	public String colorize(String s) {
		// Turns '&'-prefixed codes such as "&a" into chat colour codes.
		return ChatColor.translateAlternateColorCodes('&', s);
	}
		
	private static String removeLastChar(String str) {
		// Drops the unit suffix, so "30s" becomes "30".
		return str.substring(0, str.length() - 1);
	}
}

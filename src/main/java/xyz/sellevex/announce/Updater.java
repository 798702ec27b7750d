/*
 * Fetches the latest published version of a resource, read as the first line of a URL, and
 * compares it with the version key of the plug-in's shared config; getLastestVersion returns null
 * until checkForUpdate has read a line.
 */
package xyz.sellevex.announce;

import java.net.URL;
import java.util.Scanner;

import org.bukkit.plugin.java.JavaPlugin;

public class Updater {
	
	private final String resourceId;
	private final boolean enabled;
	private String latestVersion;
	
	public Updater(JavaPlugin plugin, String resourceId, boolean enabled) {
		this.resourceId = resourceId;
		this.enabled = enabled;
	}
	
	public boolean checkForUpdate() throws Exception {
		if (!enabled) return false;
		// The updater.url system property overrides the base, and the resource id is appended as
		// is.
		String base = System.getProperty("updater.url", "https://api.spigotmc.org/legacy/update.php?resource=");
		try (Scanner in = new Scanner(new URL(base + resourceId).openStream())) {
			latestVersion = in.nextLine();
		}
		// Any difference counts as an update, even an older remote version.
		return !latestVersion.equals(MyAnnounce.config.getString("version"));
	}
	
	public String getLastestVersion() {
		return latestVersion;
	}
}

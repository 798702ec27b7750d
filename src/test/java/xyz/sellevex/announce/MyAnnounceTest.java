/*
 * Drives the plug-in through the stub server: each run enables a fresh instance, advances the stub
 * scheduler a given number of ticks and returns what broadcasts printed to standard out, one line
 * each.
 */
package xyz.sellevex.announce;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.junit.Test;

public class MyAnnounceTest {
	
	File config = new File("plugins/MyAnnounce/config.yml");
	MyAnnounce plugin;
	
	// Enables the plug-in; returns the broadcasts.
	List<String> run(int ticks) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		// With this property set, the version check reads a local file named after the resource id
		// under src/test/resources instead of the network.
		System.setProperty("updater.url", new File("src/test/resources").toURI().toString());
		plugin = new MyAnnounce();
		plugin.onEnable();
		for (int i = 0; i < ticks; i++) plugin.getServer().getScheduler().tick();
		// No output still yields one empty line, since splitting an empty string gives that string
		// back.
		return List.of(out.toString("UTF-8").split("\n"));
	}
	
	@Test
	public void announcesFromDefaultThenEditedConfig() throws Exception {
		config.delete();
		String first = "\u00a76[Announce] \u00a7aWelcome!";
		// The third broadcast repeats the first, so the messages are expected to cycle back to the
		// start.
		assertEquals(List.of(first, "\u00a76[Announce] Have fun.", first), run(12001));
		Files.write(config.toPath(), List.of("prefix: P", "time: 2", "random: true", "messages: [a, b]"));
		// After the edit, exactly two broadcasts, each P followed by a or b, are expected within
		// 41 ticks, in either order.
		assertTrue(String.join("", run(41)).matches("(P [ab]){2}"));
	}
	
	@Test
	public void updaterFindsNewerVersion() throws Exception {
		config.delete();
		run(0);
		Updater up = new Updater(plugin, "44159", true);
		assertTrue(up.checkForUpdate());
		assertEquals("2.0", up.getLastestVersion());
	}
}

/*
 * Read-only accessors for the announcer's settings.
 */
package xyz.sellevex.announce;

import java.util.List;

public interface IConfig {

	String prefix();
	String version();
	List<String> messages();
	String time();
	boolean rand();

}

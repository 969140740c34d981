/*
 * Holds a global debug flag that log checks before handling a message.
 */
package mimelin;

public class Logger {
	
	public static boolean debugEnabled = true;

	public static void log(String tag, String text) {
		if (Logger.debugEnabled) {
		}
	}
}

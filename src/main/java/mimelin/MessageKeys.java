/*
 * String constants named as message field keys; they are public static but not final, so any class
 * may reassign them.
 */
package mimelin;

public class MessageKeys {
	
	public static String messageTypeKey = "m";
	public static String messageKey  = "msg";
	public static String dataKey = "data";
	public static String toIdKey = "toid";
	public static String toKey = "to";
	public static String chipsKey  = "Chips";
	public static String flagsKey = "flags";
	public static String timerKey = "Timer";
	public static String winKey  = "w";
	public static String indexKey = "index";
	public static String pathKey = "path";

}

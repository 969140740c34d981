/*
 * Acts as the application class and owns all stored preferences. onCreate stores the application
 * context, opens a private SharedPreferences file, keeps one editor in a static field and creates
 * the GameHelper singleton. Every static getter and setter goes through prefs or that editor, so
 * all of them require onCreate to have run; before that both fields are null. Each setter commits
 * synchronously on the calling thread, and each getter supplies its own default for a missing key.
 */
package mimelin;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.multidex.MultiDexApplication;

import java.text.NumberFormat;
import java.util.Locale;

public class PreferenceManager extends MultiDexApplication {

    static SharedPreferences prefs;
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;
    /**
     * One editor shared by every setter; since each setter commits right after its put, no change
     * stays pending between calls.
     */
    static SharedPreferences.Editor edit;


    public PreferenceManager() {
        super();
    }

    public static void setTutorial(boolean type) {
        edit.putBoolean("istutorial", type).commit();
    }

    public static boolean isTutorial() {
        // Defaults to true, so a fresh install reports true until setTutorial(false) is stored.
        return prefs.getBoolean("istutorial", true);
    }

    public static void setMute(boolean type) {
        edit.putBoolean("Mute", type).commit();
    }

    public static boolean isMute() {
        // SoundManager's constructor rewrites this key every time it runs, based on the ringer
        // mode and this stored value.
        return prefs.getBoolean("Mute", false);
    }

    public static void setVibrate(boolean type) {
        edit.putBoolean("Vibrate", type).commit();
    }

    public static boolean isVibrate() {
        return prefs.getBoolean("Vibrate", true);
    }

    public static void setNotification(boolean type) {
        edit.putBoolean("Notification", type).commit();
    }

    public static boolean isNotification() {
        return prefs.getBoolean("Notification", true);
    }

    public static void setAdd(boolean type) {
        // "Add" and "Ad" are separate keys with opposite defaults (true here, false in isAd);
        // setting one does not change the other.
        edit.putBoolean("Add", type).commit();
    }

    public static boolean isAdd() {
        return prefs.getBoolean("Add", true);
    }


    public static boolean isRestored() {
        return prefs.getBoolean("restored", false);
    }

    public static void setRestored(boolean restored) {
        edit.putBoolean("restored", restored).commit();
    }

    public static void setAd(boolean type) {
        edit.putBoolean("Ad", type).commit();
    }

    public static boolean isAd() {
        return prefs.getBoolean("Ad", false);
    }

    public static boolean isRateUsPopup() {
        return prefs.getBoolean("rateuspopup", true);
    }

    public static void setChips(long chips) {
        edit.putLong("CHIPS", chips).commit();
    }

    public static long getChips() {
        // Returns 25000 when no chip count has been saved yet.
        return prefs.getLong("CHIPS", 25000);
    }

    public static void setInstallDay(int day) {
        edit.putInt("INSTALL_DAY", day).commit();
    }

    public static int getInstallDay() {
        return prefs.getInt("INSTALL_DAY", 0);
    }

    public static void setInstallYear(int year) {
        edit.putInt("INSTALL_YEAR", year).commit();
    }

    public static int getInstallYear() {
        return prefs.getInt("INSTALL_YEAR", 0);
    }

    /**
     * Formats a numeric string with US grouping: "1234567" gives "1,234,567". Null or the literal
     * "null" gives "0", and other non-numeric text throws NumberFormatException from Long.valueOf.
     */
    public static String formatChips(String val) {
        String chips = "0";
        if (val != null && !val.equals("null")) {
            chips = NumberFormat
                    .getNumberInstance(Locale.US)
                    .format(Long.valueOf(val));
        }
        return chips;
    }

    public static void setUserId(String userId) {
        edit.putString("User_Id", userId).commit();
    }

    public static String getStoredUserId() {
        return prefs.getString("User_Id", "6005");
    }

    public static void setUsername(String name) {
        edit.putString("USERNAME", name).commit();
    }

    public static String getUsername() {
        return prefs.getString("USERNAME", "User");
    }

    public static void setPlayedCounter(int count) {
        edit.putInt("PLAYED_COUNTER", count).commit();
    }

    public static int getPlayedCounter() {
        return prefs.getInt("PLAYED_COUNTER", 0);
    }

    public static void setOpenDate(int date) {
        edit.putInt("OPEN_DATE", date).commit();
    }

    public static int getOpenDate() {
        return prefs.getInt("OPEN_DATE", 0);
    }

    public static void setPreviousDate(int date) {
        // The key is spelled Previos_DATE in both methods; they must match, and changing the
        // spelling leaves already saved values unread.
        edit.putInt("Previos_DATE", date).commit();
    }

    public static int getPreviousDate() {
        return prefs.getInt("Previos_DATE", 0);
    }

    public static void setPendingChips(long count) {
        edit.putLong("PendingChips", count).commit();
    }

    public static long getPendingChips() {
        return prefs.getLong("PendingChips", 0);
    }

    public static void setBonusCollectCount(int count) {
        edit.putInt("playing_bonus_collect_count", count).commit();
    }

    public static void setDailyNotiCount(int count) {
        edit.putInt("daily_noti_count", count).commit();
    }

    public static int getDailyNotiCount() {
        return prefs.getInt("daily_noti_count", 0);
    }

    public static void setFirstTime(int count) {
        edit.putInt("FIRST_TIME", count).commit();
    }

    public static void setGamePlayed(int count) {
        edit.putInt("GamePlayed", count).commit();
    }

    public static int getGamePlayed() {
        return prefs.getInt("GamePlayed", 0);
    }

    public static void setGamewon(int count) {
        edit.putInt("Gamewon", count).commit();
    }

    public static int getGamewon() {
        return prefs.getInt("Gamewon", 0);
    }

    public static void setGamelose(int count) {
        edit.putInt("Gamelose", count).commit();
    }

    public static int getGamelose() {
        return prefs.getInt("Gamelose", 0);
    }

    public static int getDbCount() {
        return prefs.getInt("DB_COUNT", 0);
    }

    public static void setDbCount(int count) {
        edit.putInt("DB_COUNT", count).commit();
    }

    public static int getDbDate() {
        return prefs.getInt("DB_DATE", 0);
    }

    public static void setDbDate(int date) {
        edit.putInt("DB_DATE", date).commit();
    }

    public static int getDbCollectDay() {
        return prefs.getInt("DB_COLLECT_DAY", 0);
    }

    public static void setDbCollectDay(int day) {
        edit.putInt("DB_COLLECT_DAY", day).commit();
    }

    public static boolean isDbCollected() {
        return prefs.getBoolean("SetDBcollected", false);
    }

    public static void setDbCollected(boolean type) {
        edit.putBoolean("SetDBcollected", type).commit();
    }

    public static void setUserPicture(String url) {
        edit.putString("USER_PICTURE", url).commit();
    }

    public static String getUserPicture() {
        return prefs.getString("USER_PICTURE", "");
    }

    public static Context getAppContext() {
        return PreferenceManager.appContext;
    }


    @Override
    @SuppressLint("CommitPrefEdits")
    public void onCreate() {
        super.onCreate();
        // Stored before prefs are opened; getAppContext and isNetworkConnected depend on it for
        // the life of the process.
        appContext = getApplicationContext();
        prefs = getSharedPreferences("myGame123", MODE_PRIVATE);
        edit = prefs.edit();
        // Creates the GameHelper singleton at application start, so getInstance returns an
        // existing helper from the first activity onward.
        initHelper();
    }

    protected void initHelper() {
        GameHelper.ensureInstance();
    }

    /**
     * Returns true as soon as any entry from getAllNetworkInfo is CONNECTED; a null manager, a
     * null array or no connected entry gives false.
     */
    public static boolean isNetworkConnected() {

        boolean connected = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) getAppContext().
                getSystemService(CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo[] networkInfos = connectivityManager.getAllNetworkInfo();
            if (networkInfos != null) {
                for (NetworkInfo networkInfo : networkInfos) {
                    if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                        connected = true;
                        break;
                    }
                }
            }
        }
        return connected;
    }
}

/*
 * Holds app-wide state in a lazily created singleton, plus static screen metrics shared by
 * scaling, formatting, dialog and image helpers. initScreenMetrics sets a landscape width and a
 * height derived from it. scaleWidth, scaleHeight, computeScaledSize and FontLoader then scale
 * against a 1280x720 base. Alerts go through showAlertDialog, which posts AlertDialogTask to the
 * activity's UI thread and keeps the dialog in the package-private dialog field. Amounts below one
 * million use the grouped pattern; larger ones become compact strings with a K, M, B or T suffix.
 */
package mimelin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public class GameHelper {
    public static long lastUpdateMillis;
    public static long startMillis;
    public static long lastTimeMillis;

    public int playerCount;
    public Activity activity;
    private int aspectWidth;
    private int aspectHeight;
    private static GameHelper instance = null;
    public static int screenWidth;
    public static int screenHeight;
    public static int scaledWidth;
    public static int scaledHeight;
    public static String tag;
    /**
     * DecimalFormat uses only the interval after the last comma, so this groups by three: 123456
     * formats as 123,456, with the default locale's separator.
     */
    public static NumberFormat numberFormat = new DecimalFormat(
            "##,##,##,##,##,##,##,##,##,##,##,##,###");

    public final String publicKey = "YOUR_LICENSE_PUBLIC_KEY";
    public String secretToken = "YOUR_SECRET_TOKEN";
    public String dateSuffix = "_date";
    public String monthSuffix = "_month";
    public String yearSuffix = "_year";
    public String daySuffix = "_day";
    public int selectedIndex;
    public int versionCode;
    public int pendingCount;
    public Context context;
    public int retryCount;
    public String encodedImage = "";
    public String[] notificationApps = {
            "Messaging", "Gmail", "WhatsApp", "Hangouts", "Messenger",
            "Snapchat", "Instagram", "hike messenger", "Facebook"
    };
    public String pendingText = "";
    /**
     * Package-private so AlertDialogTask and DismissClickListener can replace and dismiss it; one
     * field, so one tracked dialog at a time.
     */
    Dialog dialog = null;

    /**
     * Rounds by formatting and reparsing with DecimalFormat's default half-even mode and dropping
     * trailing zeros: 1.234 gives "1.23" then 1.23, and 2.5 stays 2.5.
     */
    public static double roundToTwoDecimals(double d) {
        // The format uses '.' as its decimal point in every locale, so Double.valueOf reads it back.
        DecimalFormat twoDForm = new DecimalFormat("###.##", DecimalFormatSymbols.getInstance(Locale.US));
        return Double.valueOf(twoDForm.format(d));
    }

    public static int scaleHeight(int number) {
        // Multiplies before dividing to keep precision: with screenHeight 1080, scaleHeight(30) =
        // 1080*30/720 = 45.
        return screenHeight * number / 720;
    }

    public static String formatAmount(long amount) {
        String formatedNumber;
        // The split point changes the style: 999999 prints with group separators, while 1000000
        // goes to formatCompactNumber and becomes "1.0M".
        if (amount < 1000000) {
            formatedNumber = numberFormat.format(amount);
        } else {
            formatedNumber = formatCompactNumber(amount);
        }
        return formatedNumber;
    }


    /**
     * Euclid's algorithm: gcd(1920,1080) steps through (1080,840), (840,240), (240,120), (120,0)
     * and returns 120; a zero denominator returns the numerator as is.
     */
    private int gcd(int numerator, int denominator) {
        if (denominator == 0) {
            return numerator;
        } else {
            return gcd(denominator, numerator % denominator);
        }
    }


    /**
     * PreferenceManager.initHelper calls this at application start, so getInstance normally
     * returns that same object.
     */
    public static void ensureInstance() {
        if (instance == null) {
            instance = new GameHelper();
        }
    }

    public static GameHelper getInstance() {
        if (instance == null)
            ensureInstance();
        return instance;
    }

    public static void computeScaledSize(int width, int height) {
        // Converts a 1280-based design width to pixels and keeps the width:height ratio: width
        // 200, height 100 on a 1920 screen gives 300 and 150; width 0 throws ArithmeticException.
        scaledWidth = screenWidth * width / 1280;
        scaledHeight = scaledWidth * height / width;
    }

    /**
     * Dismisses only when the dialog's base context is not a finishing (or, from API 17,
     * destroyed) activity; any exception, including a ClassCastException from the ContextWrapper
     * cast, is printed and swallowed.
     */
    public static final void dismissDialogSafely(final Dialog dialog) {
        try {
            Context context = ((ContextWrapper) dialog.getContext()).getBaseContext();
            if (context instanceof Activity) {
                // Activity.isDestroyed exists only from JELLY_BEAN_MR1, so older versions check
                // isFinishing alone.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    if (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())
                        return;
                } else {
                    if (((Activity) context).isFinishing())
                        return;
                }
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } else {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        } catch (final Exception exception) {
            exception.printStackTrace();
        }
    }

    public static int scaleWidth(int number) {
        return screenWidth * number / 1280;
    }

    /**
     * Same activity checks as dismissDialogSafely, then shows only if not already showing, so
     * repeated calls do not show twice.
     */
    public static final void showDialogSafely(final Dialog dialog) {
        try {
            Context context = ((ContextWrapper) dialog.getContext()).getBaseContext();
            if (context instanceof Activity) {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    if (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())
                        return;
                } else {
                    if (((Activity) context).isFinishing())
                        return;
                }
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            } else {
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            }
        } catch (final Exception exception) {
            exception.printStackTrace();
        }
    }


    /**
     * Picks the largest unit the count reaches; counts below 1000 return the plain number, e.g.
     * 999 gives "999".
     */
    public static String formatCompactNumber(long count) {
        double amount;
        String suffix, retFormattedAmount;
        try {
            if (count >= 1000000000000L) {
                amount = count / 1e12;
                suffix = "T";
            } else if (count >= 1000000000) {
                amount = count / 1e9;
                suffix = "B";
            } else if (count >= 1000000) {
                amount = count / 1e6;
                suffix = "M";
            } else if (count >= 1000) {
                amount = count / 1e3;
                suffix = "K";
            } else {
                return String.valueOf(count);
            }
            // True only for whole amounts, which print with Double's ".0": 2000000 gives "2.0M";
            // 1234567 gives 1.234567, rounded to "1.23M".
            if ((amount * 10) % 10 == 0) {
                retFormattedAmount = (((amount * 10) / 10)) + suffix;
            } else {
                retFormattedAmount = roundToTwoDecimals(amount) + suffix;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return String.valueOf(count);
        }


        return retFormattedAmount;
    }

    /**
     * Decodes the Base64 image; if either side exceeds 100 px it is scaled to exactly 100x100,
     * ignoring aspect ratio, and re-encoded as unwrapped PNG (the quality 50 has no effect on
     * PNG). Smaller images come back as the input string, and bytes that are not an image make
     * decodeByteArray return null, so getHeight throws.
     */
    public String shrinkBase64Image(String encodedString) {
        byte[] encodeByte = Base64.decode(encodedString.getBytes(), Base64.DEFAULT);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPurgeable = true;
        Bitmap bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length, options);
        if (bitmap.getHeight() > 100 || bitmap.getWidth() > 100) {
            bitmap = Bitmap.createScaledBitmap(bitmap, 100, 100, false);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 50, baos);
            byte[] byteArrayImage = baos.toByteArray();
            System.gc();
            encodedString = Base64.encodeToString(byteArrayImage, Base64.NO_WRAP);
            return encodedString;
        } else {
            return encodedString;
        }
    }

    public void initScreenMetrics(Context context) {

        screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // Takes the larger display side as width, so portrait and landscape give the same metrics.
        if (screenHeight > screenWidth) {
            screenWidth = context.getResources().getDisplayMetrics().heightPixels;
            screenHeight = context.getResources().getDisplayMetrics().widthPixels;
        }

        int gcd = gcd(screenWidth, screenHeight);
        aspectWidth = screenWidth / gcd;
        aspectHeight = screenHeight / gcd;

        // force a 16:9 height derived from the width
        screenHeight = (int) (screenWidth * 0.5625);
        gcd = gcd(screenWidth, screenHeight);
        aspectWidth = screenWidth / gcd;
        aspectHeight = screenHeight / gcd;

    }

    /**
     * The context must be an Activity or the cast throws; the task always runs on the UI thread
     * whatever thread calls this. Note the argument order: message before title, the reverse of
     * AlertDialogTask.
     */
    public void showAlertDialog(Context context, String message, String title) {

        Activity a = (Activity) context;
        a.runOnUiThread(new AlertDialogTask(this, context, title, message));
    }

    /**
     * PNG-encodes the bitmap, Base64-encodes it, then stores the result of shrinkBase64Image,
     * downscaled when larger than 100 px, in encodedImage.
     */
    public void encodeImage(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG, 90, baos);
        byte[] b = baos.toByteArray();
        System.out.println("byte array:" + b);
        // Base64.DEFAULT wraps lines; the shrink step decodes it again either way.
        encodedImage = shrinkBase64Image(Base64.encodeToString(b, Base64.DEFAULT));

    }

    /**
     * Uses the helper's context field, which must hold an Activity for showAlertDialog's cast.
     */
    public void showAlert(String message, String title) {
        showAlertDialog(context, message, title);
    }
}

/*
 * Loads the game's sound effects into one static SoundPool and plays them unless muted. The
 * constructor decides the mute state from the ringer mode and the stored preference, and writes
 * that result back through PreferenceManager. It then loads each raw resource and keeps the
 * returned sound ids in static fields, which the static play methods pass to the pool. A
 * SoundManager must be constructed before any play call; until then soundPool is null.
 */
package mimelin;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.valnovel.spiteandmalice.R;

public class SoundManager {

    private static SoundPool soundPool;
    
    static int soundHit, soundSpread, soundKnock;
    static int soundUserTurn, soundCardDealing, soundDraw,
            soundChaal, soundWinner, soundWinPoints,
            soundTimeout, soundGin, soundSkip,
            soundMagicFull, soundMagicCollect, soundButtonClick;
    /**
     * Static, so the most recently constructed instance sets the mute state for every play call.
     */
    public static Boolean muted = false;
    AudioManager audioManager;

    public SoundManager(Context context) {
        super();
        // Any exception in this block is swallowed; ids not reached before the failure keep their
        // earlier values, 0 if never loaded.
        try {
            audioManager = (AudioManager) context
                    .getSystemService(Context.AUDIO_SERVICE);

            // Mute holds if the ringer is silent or vibrate, or the stored flag is already true,
            // and true is then saved. Once vibrate mode saves it, returning to normal ringing
            // keeps mute on, because the stored flag feeds this same check.
            if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_SILENT
                    || audioManager.getRingerMode() == AudioManager.RINGER_MODE_VIBRATE
                    || PreferenceManager.isMute()) {
                PreferenceManager.setMute(true);
                muted = true;
            } else {
                muted = false;
                PreferenceManager.setMute(false);
            }
            // Up to 10 streams at once on the music stream; load returns ids at once but decodes
            // asynchronously, so a play right after construction may be silent.
            soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
            soundChaal = soundPool.load(context, R.raw.chaal, 1);
            soundButtonClick = soundPool.load(context, R.raw.button_click, 1);
            soundWinPoints = soundPool.load(context, R.raw.winpoints, 1);
            soundCardDealing = soundPool.load(context, R.raw.carddealing, 1);
            soundUserTurn = soundPool.load(context, R.raw.userturn, 1);
            soundWinner = soundPool.load(context, R.raw.winner, 1);
            soundDraw = soundPool.load(context, R.raw.draw, 1);
            soundHit = soundPool.load(context, R.raw.hit, 1);
            soundGin = soundPool.load(context, R.raw.gin, 1);
            soundTimeout = soundPool.load(context, R.raw.timeout, 1);
            soundSkip = soundPool.load(context, R.raw.skip, 1);
            soundKnock = soundPool.load(context, R.raw.knock, 1);
            soundMagicCollect = soundPool.load(context, R.raw.magic_collect, 1);
            soundMagicFull = soundPool.load(context, R.raw.magic_full, 1);
            soundSpread = soundPool.load(context, R.raw.spread, 1);

        } catch (Exception e) {
        }
    }

    /**
     * Play arguments: volume 0.99 on both channels, priority 1, loop 0 (play once), rate 1.
     */
    public static void playChaal() {
        if (!muted)
            soundPool.play(soundChaal, 0.99f, 0.99f, 1, 0, 1);

    }

    public static void playHit() {
        if (!muted)
            soundPool.play(soundHit, 0.99f, 0.99f, 1, 0, 1f);
    }

    public static void playButtonClick() {
        // Unlike the other play methods, a failure here is printed and swallowed instead of
        // reaching the caller, such as DismissClickListener.
        if (!muted) {
            try {
                soundPool.play(soundButtonClick, 0.99f, 0.99f, 1, 0, 1);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public static void playMagicCollect() {
        if (!muted)
            soundPool.play(soundMagicCollect, 0.99f, 0.99f, 1, 0, 1f);
    }

    public static void playCardDealing() {
        if (!muted)
            soundPool.play(soundCardDealing, 0.99f, 0.99f, 1, 0, 1);
    }

    public static void playUserTurn() {
        if (!muted)
            soundPool.play(soundUserTurn, 0.99f, 0.99f, 1, 0, 1);

    }

    /**
     * Plays the same soundUserTurn id as playUserTurn.
     */
    public static void playUserTurnAgain() {
        if (!muted)
            soundPool.play(soundUserTurn, 0.99f, 0.99f, 1, 0, 1);
    }

    public static void playWinner() {
        if (!muted)
            soundPool.play(soundWinner, 0.99f, 0.99f, 1, 0, 1);
    }
}

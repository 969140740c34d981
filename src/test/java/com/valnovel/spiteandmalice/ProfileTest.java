/*
 * Robolectric tests for the Profile screen, reached the way a player gets there: Start.launch,
 * then a click on the dashboard avatar, then Profile built from the intent that click started. The
 * gallery and camera avatar paths are driven by hand. The test calls onActivityResult with request
 * code 1 or 2, runs the real CropImage activity, and passes its result back under code 3. Each
 * test checks what PreferenceManager stored. It then pauses and resumes the dashboard, or builds a
 * fresh Playing screen, to see that the change carried over. Tests that need the choice dialog on
 * the first click call grantAll before clicking.
 */
package com.valnovel.spiteandmalice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import eu.janmuller.android.simplecropimage.CropImage;
import mimelin.PreferenceManager;

/** The permission progress of Profile lives in a static, so the test that sees it runs first. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * Kept so that, after its pause and resume, a test can read the views the dashboard refilled.
     */
    private Dashboard dashboard;
    /**
     * Kept so a test can pause and resume the dashboard, which makes it show the stored name and
     * picture again.
     */
    private ActivityController<? extends Activity> dashboardController;

    /** Dashboard, then its avatar opens the Profile. */
    private Profile open() throws Exception {
        dashboardController = Start.launch();
        dashboard = (Dashboard) dashboardController.get();
        dashboard.profileImage.performClick();
        // Pops the startActivity intent from the shadow's queue, so a second call would not return
        // the same intent.
        Intent profile = shadowOf(dashboard).getNextStartedActivity();
        // setup runs create, start and resume, so the views exist before any click.
        return Robolectric.buildActivity(Profile.class, profile).setup().get();
    }

    private static void grantAll() {
        // Marks these six as granted for the Robolectric application, so Profile's permission
        // check passes on the next click.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.WAKE_LOCK,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.VIBRATE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** A wide picture, red on its left half and blue on its right. */
    private static File picture(String name) throws Exception {
        // Three times wider than high, so the crop's square is bounded by the 100 pixel height;
        // the first test expects exactly 100 by 100.
        Bitmap wide = Bitmap.createBitmap(300, 100, Bitmap.Config.ARGB_8888);
        wide.eraseColor(Color.RED);
        // Columns 150 to 299, the right half, are painted blue over the red fill.
        for (int x = 150; x < 300; x++) {
            for (int y = 0; y < 100; y++) {
                wide.setPixel(x, y, Color.BLUE);
            }
        }
        // Written to the app's cache directory so a file Uri to it can be opened inside the test
        // application.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the colors decode exactly as painted.
            wide.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Runs the crop screen the Profile asked for and hands its result back. */
    private static void crop(Profile profile) {
        ShadowActivity.IntentForResult asked = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(CropImage.class.getName(), asked.intent.getComponent().getClassName());
        // Request code 3 marks the crop; the same value goes back into onActivityResult below.
        assertEquals(3, asked.requestCode);
        // setup runs the real CropImage with the extras Profile put in the intent, so the actual
        // cropping code produces the result.
        CropImage crop = Robolectric.buildActivity(CropImage.class, asked.intent).setup().get();
        // Robolectric does not route a result between separately built activities, so the crop's
        // result code and intent are handed to Profile by hand.
        profile.onActivityResult(3, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
    }

    @Test
    public void avatarFromTheGalleryAsksForPermissionsIsCroppedAndShownEverywhere() throws Exception {
        Profile profile = open();
        profile.imageEditButton.performClick();
        // With nothing granted yet, the first click asks for permissions instead of showing the
        // choice, and INTERNET is the first one asked for.
        assertEquals(Manifest.permission.INTERNET, shadowOf(profile).getLastRequestedPermission().requestedPermissions[0]);

        grantAll();
        // After grantAll, the same button shows the picture source dialog.
        profile.imageEditButton.performClick();
        Dialog choice = ShadowDialog.getLatestDialog();
        assertTrue(choice.isShowing());
        // button1 is the gallery choice, so Profile must start an ACTION_PICK for result.
        choice.findViewById(R.id.button1).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());

        // Request code 1 returns the gallery pick, with the picked file's Uri as the data.
        profile.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture("picked.png"))));
        crop(profile);

        Bitmap stored = BitmapFactory.decodeFile(PreferenceManager.getUserPicture());
        // The stored crop is square and 100 wide, the short side of the 300 by 100 picture.
        assertEquals(stored.getWidth(), stored.getHeight());
        assertEquals(100, stored.getWidth());
        assertTrue(profile.avatarImage.getDrawable() instanceof BitmapDrawable);

        dashboardController.pause().resume();
        // The dashboard shows a 256 pixel wide bitmap, not the 100 pixel stored file, so the
        // picture is scaled for display.
        assertEquals(256, ((BitmapDrawable) dashboard.profileImage.getDrawable()).getBitmap().getWidth());
        ActivityController<Playing> game = Robolectric.buildActivity(Playing.class).setup();
        // A freshly built Playing screen shows the same 256 wide picture in avatarImage3.
        assertEquals(256, ((BitmapDrawable) game.get().avatarImage3.getDrawable()).getBitmap().getWidth());
        game.destroy(); // its countdown would take the pot in a later test
    }

    @Test
    public void cameraPictureIsCroppedAndCancelChangesNothing() throws Exception {
        grantAll();
        // The camera branch runs with external storage reported as mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Profile profile = open();

        profile.imageEditButton.performClick();
        // button3 cancels: the dialog closes and the stored picture path stays empty.
        ShadowDialog.getLatestDialog().findViewById(R.id.button3).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("", PreferenceManager.getUserPicture());

        profile.imageEditButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button2).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(profile).getNextStartedActivityForResult();
        // The literal is the value of MediaStore.ACTION_IMAGE_CAPTURE.
        assertEquals("android.media.action.IMAGE_CAPTURE", camera.intent.getAction());
        // "output" is MediaStore.EXTRA_OUTPUT, the Uri where the camera app is to write its
        // picture.
        Uri output = camera.intent.getParcelableExtra("output");
        // No camera app runs, so the test writes the shot itself by moving a picture to that path;
        // a failed rename returns false and fails the assert.
        assertTrue(picture("shot.png").renameTo(new File(output.getPath())));
        // The camera result carries no data intent, so Profile has to read the picture from the
        // output path it chose.
        profile.onActivityResult(2, Activity.RESULT_OK, null);
        crop(profile);

        // The stored path is the camera's output file itself, not a separate copy.
        assertEquals(output.getPath(), PreferenceManager.getUserPicture());
    }

    @Test
    public void screenShowsTheStoredProfileAndStatistics() throws Exception {
        // Values are stored before the screen opens, so Profile shows them when it is created.
        PreferenceManager.setUsername("Carol");
        PreferenceManager.setChips(4321);
        PreferenceManager.setGamePlayed(7);
        PreferenceManager.setGamewon(4);
        PreferenceManager.setGamelose(3);

        Profile profile = open();

        assertEquals("Carol", profile.userNameText.getText().toString());
        // 4321 chips are shown with a thousands separator, as "4,321".
        assertEquals("4,321", profile.coinText.getText().toString());
        assertEquals("7", profile.playedCountText.getText().toString());
        assertEquals("4", profile.wonCountText.getText().toString());
        assertEquals("3", profile.lostCountText.getText().toString());
        assertNotNull(profile.avatarImage.getDrawable());
        // Opened from the dashboard without the "Fromwhere" extra, the name can be edited, unlike
        // the read-only case in the last test.
        assertEquals(View.VISIBLE, profile.nameEditButton.getVisibility());
    }

    @Test
    public void nameIsSavedTrimmedAndAnEmptyNameIsRefused() throws Exception {
        Profile profile = open();

        profile.nameEditButton.performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.edit_name)).setText("  Dave  ");
        edit.findViewById(R.id.button1).performClick();
        assertEquals("Dave", PreferenceManager.getUsername());
        assertEquals("Dave", profile.userNameText.getText().toString());

        profile.nameEditButton.performClick();
        edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.edit_name)).setText("   ");
        edit.findViewById(R.id.button1).performClick();
        // The refusal shows a new dialog, so the latest dialog is the error, not the edit dialog.
        TextView error = ShadowDialog.getLatestDialog().findViewById(R.id.message);
        assertEquals("You Can't leave Empty Name", error.getText().toString());
        assertEquals("Dave", PreferenceManager.getUsername());

        dashboardController.pause().resume();
        // After a resume the dashboard shows the new name, and a new Playing screen shows it in
        // statusText.
        assertEquals("Dave", dashboard.profileNameText.getText().toString());
        ActivityController<Playing> game = Robolectric.buildActivity(Playing.class).setup();
        assertEquals("Dave", game.get().statusText.getText().toString());
        game.destroy(); // its countdown would take the pot in a later test
    }

    @Test
    public void openedFromTheTableItIsReadOnlyAndItCloses() throws Exception {
        // Built directly with "Fromwhere" set to true, as when opened from the table; both edit
        // buttons are then GONE.
        Profile profile = Robolectric.buildActivity(Profile.class, new Intent().putExtra("Fromwhere", true)).setup().get();
        assertEquals(View.GONE, profile.imageEditButton.getVisibility());
        assertEquals(View.GONE, profile.nameEditButton.getVisibility());

        profile.closeImage.performClick();
        assertTrue(profile.isFinishing());
        // The back path is checked on a Profile opened from the dashboard, and back finishes it as
        // well.
        Profile again = open();
        again.onBackPressed();
        assertTrue(again.isFinishing());
    }
}

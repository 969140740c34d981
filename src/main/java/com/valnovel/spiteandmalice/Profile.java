/*
 * Shows the player's profile screen: the name, the chip count, the won, played and lost counts
 * read from PreferenceManager, and a round avatar picture. onCreate binds the views, sizes them
 * against the screen through GameHelper, sets the shared font, fills them from preferences and
 * picks the temporary photo files. A click on the image edit button walks a static permission list
 * and then opens a Gallery/Camera/Cancel dialog. onActivityResult copies a picked image into the
 * temp file and starts CropImage, then stores the returned path and shows it scaled to 256x256.
 * The "Fromwhere" extra decides whether the two edit buttons are shown.
 */
package com.valnovel.spiteandmalice;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import eu.janmuller.android.simplecropimage.CropImage;

import mimelin.CircularImageView;
import mimelin.FontLoader;
import mimelin.GameHelper;
import mimelin.PreferenceManager;
import mimelin.SoundManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Profile extends Activity implements OnClickListener
{
	TextView		titleText, userNameText, wonLabel, gamesPlayedLabel, lostLabel, coinText, wonCountText, playedCountText, lostCountText;
	FrameLayout		profileFrame, imageFrame;
	ImageView		closeImage, coinImage;
	ImageButton		imageEditButton, nameEditButton;
	LinearLayout	profileLayout, imageLayout, coinLayout, statisticLayout, topStatisticLayout, wonStatisticLayout, playedStatisticLayout, bottomStatisticLayout;
	CircularImageView		avatarImage;
	/**
	 * Holds a fixed label string; nothing shown in this class reads it.
	 */
	String			tag				= "Settings Activity";
	Context			context;
	/**
	 * Source file for the crop screen: a gallery pick is copied here before cropping. It is set at
	 * the end of onCreate, so it is null until then.
	 */
	File		tempPhotoFile;
	/**
	 * Second path handed to the crop screen as "image-path1"; it lies beside tempPhotoFile in the
	 * same directory.
	 */
	File			tempPhotoFile1;
	public final String tempPhotoName = "temp_photo.jpg";
	public final String tempPhotoCropName = "temp_photo1.jpg";
	/**
	 * These request codes are matched in onActivityResult to choose between copying a pick,
	 * cropping a photo and storing the crop result.
	 */
	public final int galleryRequest = 1;
	public final int cameraRequest = 2;
	public final int cropRequest = 3;
	
	/**
	 * Walked one entry at a time by requestPermissions; permissionRequestCodes holds the matching
	 * code at the same index, so both arrays must keep the same length (six here).
	 */
	private String[] permissions = { Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.WAKE_LOCK, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.VIBRATE, Manifest.permission.READ_EXTERNAL_STORAGE };
	private static int[] permissionRequestCodes = {3001, 3002, 3003, 3005, 3008,3010};
	/**
	 * Static, so the position in the permission walk outlives this activity instance. Once it
	 * reaches the end of the list, later clicks go straight to the image choice dialog.
	 */
	private static int permissionIndex=0;
	GameHelper gameHelper 	= GameHelper.getInstance();
	/**
	 * Overwritten in onCreate from the launching intent. When true the screen is view-only and
	 * both edit buttons are hidden.
	 */
	Boolean fromWhere = true;
	
	private void initLibrary(){
		FontLoader.init(context);
	}
	
	/**
	 * Copies in 1024-byte chunks until read returns -1 at end of stream, writing only the
	 * bytesRead bytes of each chunk. It does not close either stream, so the caller owns them; an
	 * IOException stops the copy partway and is thrown to the caller.
	 */
	private void copyStream(InputStream input, OutputStream output) throws IOException {
		byte[] buffer = new byte[1024];  // Adjust if you want
		int bytesRead;
		while ((bytesRead = input.read(buffer)) != -1) {
		    output.write(buffer, 0, bytesRead);
		}
	}
	
	/**
	 * Builds a non-cancellable dialog from the shared alert layout with one button, so it can only
	 * be left through that button. The "" appended to each argument turns a null argument into the
	 * text "null" rather than an exception.
	 */
	final void showAlertDialog(String title, String message, String button) {
		final Dialog dialog = new Dialog(this,R.style.Theme_Transparent);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.alert);
		dialog.setCancelable(false);
		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
		lp.windowAnimations = R.style.DialogAnimation;

		FrameLayout mainFrame = (FrameLayout) dialog.findViewById(R.id.main_frame);
		LinearLayout mainLinear = (LinearLayout) dialog.findViewById(R.id.main_linear);
		TextView titleTextView = (TextView) dialog.findViewById(R.id.title);
		ImageView lineImageView = (ImageView) dialog.findViewById(R.id.line);
		TextView messageTextView = (TextView) dialog.findViewById(R.id.message);
		Button btnOK = (Button) dialog.findViewById(R.id.button1);

		titleTextView.setTypeface(FontLoader.font);
		FontLoader.setTextViewScaled(titleTextView,20);
		messageTextView.setTypeface(FontLoader.font);
		FontLoader.setTextViewScaled(messageTextView,15);
		btnOK.setTypeface(FontLoader.font);
		FontLoader.setButtonTextScaled(btnOK,15);

		titleTextView.setText(title + "");
		messageTextView.setText(message + "");
		btnOK.setText(button + "");              // set button

		// The main frame fills the whole screen, since screenWidth*1280/1280 is just screenWidth;
		// the inner panel and controls are sized as fractions of a 1280x720 design. For
		// screenWidth 1920 the panel is 1920*650/1280 = 975 px wide.
		int width = GameHelper.screenWidth * 1280 / 1280;
		int height = GameHelper.screenHeight * 720 / 720;
		mainFrame.setLayoutParams(new FrameLayout.LayoutParams(width, height, Gravity.CENTER));

		width = GameHelper.screenWidth * 650 / 1280;
		mainLinear.setLayoutParams(new FrameLayout.LayoutParams(width, LayoutParams.WRAP_CONTENT,
				Gravity.CENTER));

		// The divider keeps a 160:6 ratio. At screenWidth 1920 it is 240 px wide and 240*6/160 = 9
		// px tall; its 15 px margins are fixed and not scaled.
		width = GameHelper.screenWidth * 160 / 1280;
		height = width * 6 / 160;
		LinearLayout.LayoutParams lineImageParam = new LinearLayout.LayoutParams(width, height);
		lineImageParam.bottomMargin = 15;
		lineImageParam.topMargin = 15;
		lineImageView.setLayoutParams(lineImageParam);
		
		LinearLayout.LayoutParams messageTextViewParam = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		messageTextViewParam.topMargin = messageTextViewParam.bottomMargin = GameHelper.screenHeight * 15 / 720;
		messageTextView.setLayoutParams(messageTextViewParam);
		
		// The button keeps a 177:77 ratio. At screenWidth 1920: width 1920*177/1280 = 265 (integer
		// division), height 265*77/177 = 115, top margin 115/5 = 23.
		width = GameHelper.screenWidth * 177 / 1280;
		height = width * 77 / 177;
		LinearLayout.LayoutParams buttonParam = new LinearLayout.LayoutParams(width, height);
		buttonParam.topMargin = height / 5;
		btnOK.setLayoutParams(buttonParam);

		// The listener receives this activity and the dialog it belongs to.
		btnOK.setOnClickListener(new CloseDialogClickListener(this, dialog));

		GameHelper.showDialogSafely(dialog);
	}
	
	/**
	 * Must run after setContentView(R.layout.profile); every later setup step reads these fields
	 * and would throw on a null view.
	 */
	private void bindViews(){
		titleText = (TextView)findViewById(R.id.tvTitleprofile);
		closeImage = (ImageView)findViewById(R.id.ivCloseprofile);
		profileLayout = (LinearLayout)findViewById(R.id.profile_lin);
		imageLayout = (LinearLayout)findViewById(R.id.profile_image_lin);
		coinLayout = (LinearLayout)findViewById(R.id.profile_coinlin);
		statisticLayout = (LinearLayout)findViewById(R.id.profile_statastic);
		topStatisticLayout = (LinearLayout)findViewById(R.id.top_statastic);
		wonStatisticLayout = (LinearLayout)findViewById(R.id.won_statastic);
		wonCountText = (TextView)findViewById(R.id.txtGamewon_count);
		playedStatisticLayout = (LinearLayout)findViewById(R.id.played_statastic);
		bottomStatisticLayout = (LinearLayout)findViewById(R.id.bottom_statastic);
		
		userNameText = (TextView)findViewById(R.id.user_name);
		coinText = (TextView)findViewById(R.id.txt_profile_coin);
		wonLabel = (TextView)findViewById(R.id.txtwon_game);
		gamesPlayedLabel = (TextView)findViewById(R.id.txtGames_play);
		playedCountText = (TextView)findViewById(R.id.txtGameplayed_count);
		lostLabel= (TextView)findViewById(R.id.txtGames_Lost);
		lostCountText = (TextView)findViewById(R.id.txtGamelost_count);
		
		profileFrame = (FrameLayout)findViewById(R.id.profile_frame);
		imageFrame = (FrameLayout)findViewById(R.id.profile_image_frame);
		imageEditButton = (ImageButton)findViewById(R.id.btn_image_edit);
		
		coinImage = (ImageView)findViewById(R.id.img_coinprofile);
		
		avatarImage = (CircularImageView)findViewById(R.id.profile_image);
		nameEditButton = (ImageButton)findViewById(R.id.btn_edit_name);
	}
	
	/**
	 * Changes the layout params the views already have rather than making new ones, so each cast
	 * must match the parent layout type in R.layout.profile. GameHelper.computeScaledSize leaves
	 * its result in GameHelper.scaledWidth and scaledHeight, which is why each block calls it
	 * right before reading those two fields.
	 */
	private void applyLayoutParams(){
		FrameLayout.LayoutParams titleTextParams = (FrameLayout.LayoutParams)titleText.getLayoutParams();
		titleTextParams.topMargin = GameHelper.scaleWidth(40);
		
		// Close button: a 100x100 design size, pinned to the top-right corner.
		GameHelper.computeScaledSize(100,100);
		FrameLayout.LayoutParams closeImageParams = (FrameLayout.LayoutParams)closeImage.getLayoutParams();
		closeImageParams.width = GameHelper.scaledWidth;
		closeImageParams.height = GameHelper.scaledHeight;
		closeImageParams.gravity = Gravity.RIGHT | Gravity.TOP;
		closeImageParams.rightMargin = GameHelper.scaleWidth(14);
		closeImageParams.topMargin = GameHelper.scaleWidth(5);
		
		
		FrameLayout.LayoutParams profileLayoutParams = (FrameLayout.LayoutParams)profileLayout.getLayoutParams();
		profileLayoutParams.width = LayoutParams.WRAP_CONTENT;
		profileLayoutParams.height = LayoutParams.WRAP_CONTENT;
		profileLayoutParams.topMargin = GameHelper.scaleWidth(50);
		
		LinearLayout.LayoutParams imageLayoutParams = (LinearLayout.LayoutParams)imageLayout.getLayoutParams();
		// The image row's height comes from scaleWidth, not scaleHeight, so it grows with the
		// screen width.
		imageLayoutParams.height = GameHelper.scaleWidth(270);
		
		// The frame around the avatar, then the inner image frame, both get the 170x170 scaled
		// size so they match the avatar set at the end of this method.
		GameHelper.computeScaledSize(170,170);
		LinearLayout.LayoutParams imageFrameParams = (LinearLayout.LayoutParams)profileFrame.getLayoutParams();
		imageFrameParams.height = GameHelper.scaledHeight;
		imageFrameParams.width = GameHelper.scaledWidth;
		
		GameHelper.computeScaledSize(170,170);
		FrameLayout.LayoutParams avatarImageParams = (FrameLayout.LayoutParams)imageFrame.getLayoutParams();
		avatarImageParams.width = GameHelper.scaledWidth;
		avatarImageParams.height = GameHelper.scaledHeight;
		
		
		// The image edit button is 30x30, placed at the right edge 90 scaled units down, over the
		// avatar frame.
		GameHelper.computeScaledSize(30, 30);
		FrameLayout.LayoutParams imgeEditParams = (FrameLayout.LayoutParams)imageEditButton.getLayoutParams();
		imgeEditParams.width = GameHelper.scaledWidth;
		imgeEditParams.height = GameHelper.scaledHeight;
		imgeEditParams.gravity = Gravity.RIGHT;
		imgeEditParams.topMargin = GameHelper.scaleWidth(90);
		
		GameHelper.computeScaledSize(300, 70);
		LinearLayout.LayoutParams coinLayoutParams = (LinearLayout.LayoutParams)coinLayout.getLayoutParams();
		coinLayoutParams.height = GameHelper.scaledHeight;
		coinLayoutParams.width = GameHelper.scaledWidth;
		
		GameHelper.computeScaledSize(30, 30);
		LinearLayout.LayoutParams coinImageParams = (LinearLayout.LayoutParams)coinImage.getLayoutParams();
		coinImageParams.height = GameHelper.scaledHeight;
		coinImageParams.width = GameHelper.scaledWidth;
		
		LinearLayout.LayoutParams statisticLayoutParams = (LinearLayout.LayoutParams)statisticLayout.getLayoutParams();
		statisticLayoutParams.height = LayoutParams.MATCH_PARENT;
		statisticLayoutParams.width = LayoutParams.MATCH_PARENT;
		
		LinearLayout.LayoutParams topStatisticLayoutParams = (LinearLayout.LayoutParams)topStatisticLayout.getLayoutParams();
		topStatisticLayoutParams.height = GameHelper.scaleWidth(100);
		
		// The won and played blocks are each 240x100 with 90 scaled units on their inner sides, so
		// together they leave a 180-unit gap between the two columns.
		GameHelper.computeScaledSize(240, 100);
		LinearLayout.LayoutParams wonStatisticLayoutParams = (LinearLayout.LayoutParams)wonStatisticLayout.getLayoutParams();
		wonStatisticLayoutParams.height = GameHelper.scaledHeight;
		wonStatisticLayoutParams.width = GameHelper.scaledWidth;
		wonStatisticLayoutParams.rightMargin = GameHelper.scaleWidth(90);
		
		GameHelper.computeScaledSize(250, 60);
		LinearLayout.LayoutParams wonCountTextParams = (LinearLayout.LayoutParams)wonCountText.getLayoutParams();
		wonCountTextParams.height = GameHelper.scaledHeight;
		wonCountTextParams.width = GameHelper.scaledWidth;
		
		GameHelper.computeScaledSize(240, 100);
		LinearLayout.LayoutParams playedStatisticLayoutParams = (LinearLayout.LayoutParams)playedStatisticLayout.getLayoutParams();
		playedStatisticLayoutParams.height = GameHelper.scaledHeight;
		playedStatisticLayoutParams.width = GameHelper.scaledWidth;
		playedStatisticLayoutParams.leftMargin = GameHelper.scaleWidth(90);
		
		GameHelper.computeScaledSize(250, 60);
		LinearLayout.LayoutParams playedCountTextParams = (LinearLayout.LayoutParams)playedCountText.getLayoutParams();
		playedCountTextParams.height = GameHelper.scaledHeight;
		playedCountTextParams.width = GameHelper.scaledWidth;
		
		// The lost block uses scaleHeight for its height and scaleWidth for its width, and is
		// centred under the top row.
		LinearLayout.LayoutParams bottomStatisticLayoutParams = (LinearLayout.LayoutParams)bottomStatisticLayout.getLayoutParams();
		bottomStatisticLayoutParams.height = GameHelper.scaleHeight(100);
		bottomStatisticLayoutParams.width = GameHelper.scaleWidth(240);
		bottomStatisticLayoutParams.gravity = Gravity.CENTER;
		
		GameHelper.computeScaledSize(250, 60);
		LinearLayout.LayoutParams lostCountTextParams = (LinearLayout.LayoutParams)lostCountText.getLayoutParams();
		lostCountTextParams.height = GameHelper.scaledHeight;
		lostCountTextParams.width = GameHelper.scaledWidth;
		
		GameHelper.computeScaledSize(170,170);
		FrameLayout.LayoutParams avatarImageParam = (FrameLayout.LayoutParams)avatarImage.getLayoutParams();
		avatarImageParam.width = GameHelper.scaledWidth;
		avatarImageParam.height = GameHelper.scaledHeight;
		
		LinearLayout.LayoutParams coinTextParams = ( LinearLayout.LayoutParams)coinText.getLayoutParams();
		coinTextParams.leftMargin = GameHelper.scaleWidth(20);
		
		// Only scaledWidth of this 30x30 result is used below, for both sides of the name edit
		// button, so it stays square.
		GameHelper.computeScaledSize(30,30);
		
		LinearLayout.LayoutParams editImageParams = ( LinearLayout.LayoutParams)nameEditButton.getLayoutParams();
		editImageParams.width = editImageParams.height = GameHelper.scaledWidth;
		editImageParams.leftMargin = GameHelper.scaleWidth(20);
	}
	
	/**
	 * Needs FontLoader.init to have run first (initLibrary in onCreate), because FontLoader.font
	 * is read here. The numbers are design text sizes that FontLoader scales.
	 */
	private void applyTypefaces(){
		titleText.setTypeface(FontLoader.font);
		FontLoader.setTextViewScaled(titleText,20);
		
		userNameText.setTypeface(FontLoader.font);
		FontLoader.setTextViewScaled(userNameText,19);
		
		coinText.setTypeface(FontLoader.font);
		FontLoader.setTextViewScaled(coinText,15);
		
		wonLabel.setTypeface(FontLoader.font);
		FontLoader.setTextViewScaled(wonLabel,15);
	
		wonCountText.setTypeface(FontLoader.font);
		FontLoader.setTextViewScaled(wonCountText,15);
		
		gamesPlayedLabel.setTypeface(FontLoader.font);
		FontLoader.setTextViewScaled(gamesPlayedLabel,15);
		
		playedCountText.setTypeface(FontLoader.font);
		FontLoader.setTextViewScaled(playedCountText,15);
		
		lostLabel.setTypeface(FontLoader.font);
		FontLoader.setTextViewScaled(lostLabel,15);
		
		lostCountText.setTypeface(FontLoader.font);
		FontLoader.setTextViewScaled(lostCountText,15);
	}
	
	/**
	 * All four views share this activity's onClick, which tells them apart by comparing
	 * references.
	 */
	private void setClickListeners(){
		closeImage.setOnClickListener(this);
		imageEditButton.setOnClickListener(this);
		avatarImage.setOnClickListener(this);
		nameEditButton.setOnClickListener(this);
	}
	
	/**
	 * Checks one permission per step. A granted permission advances the index and recurses at
	 * once, so with all six granted it makes six recursive calls and then opens the choice dialog.
	 * A missing one is requested with its paired code and the method returns; the next call starts
	 * at the following permission. Any exception is printed and the walk stops for that click.
	 */
	private void requestPermissions(){
		try {
			if (permissionIndex <= permissions.length - 1) {
				int permissionCheck = ContextCompat.checkSelfPermission(this, permissions[permissionIndex]);
				if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
					// permission not granted...we need to request it.
					ActivityCompat.requestPermissions(this, new String[] { permissions[permissionIndex] }, permissionRequestCodes[permissionIndex]);
					permissionIndex++;
				} else {
					permissionIndex++;
					requestPermissions();
				}
			} else {
				showImageChoice();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private void showImageChoice(){
		showImageChoiceDialog();
	}
	
	/**
	 * Reuses the alert layout but shows all three buttons: gallery, camera and cancel. The dialog
	 * is not cancellable, so one of the buttons has to close it.
	 */
	private void showImageChoiceDialog(){
		final Dialog choiceDialog = new Dialog(this,R.style.Theme_Transparent);
		choiceDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		choiceDialog.setContentView(R.layout.alert);
		choiceDialog.setCancelable(false);
		WindowManager.LayoutParams lp = choiceDialog.getWindow().getAttributes();
		lp.windowAnimations = R.style.DialogAnimation;

		FrameLayout mainFrame = (FrameLayout) choiceDialog.findViewById(R.id.main_frame);
		LinearLayout mainLinear = (LinearLayout) choiceDialog.findViewById(R.id.main_linear);
		TextView titleTextView = (TextView) choiceDialog.findViewById(R.id.title);
		ImageView lineImageView = (ImageView) choiceDialog.findViewById(R.id.line);
		TextView messageTextView = (TextView) choiceDialog.findViewById(R.id.message);
		Button btnGallery = (Button) choiceDialog.findViewById(R.id.button1);
		Button btnCamera = (Button) choiceDialog.findViewById(R.id.button2);
		Button btnCancel = (Button) choiceDialog.findViewById(R.id.button3);

		titleTextView.setTypeface(FontLoader.font);
		FontLoader.setTextViewScaled(titleTextView,20);
		messageTextView.setTypeface(FontLoader.font);
		FontLoader.setTextViewScaled(messageTextView,15);
		btnGallery.setTypeface(FontLoader.font);
		FontLoader.setButtonTextScaled(btnGallery,15);
		btnCamera.setTypeface(FontLoader.font);
		FontLoader.setButtonTextScaled(btnCamera,15);
		btnCancel.setTypeface(FontLoader.font);
		FontLoader.setButtonTextScaled(btnCancel,15);

		// Button, title and message texts are fixed English strings, not string resources.
		btnCancel.setText("Cancel");
		btnGallery.setText("Gallery");
		btnCamera.setText("Camera");
		
		titleTextView.setText("Profile Pic!");           // set title
		messageTextView.setText("Select Avatar from");   // set message
		btnGallery.setVisibility(View.VISIBLE);
		btnCamera.setVisibility(View.VISIBLE);
		btnCancel.setVisibility(View.VISIBLE);

		int width = GameHelper.screenWidth * 1280 / 1280;
		int height = GameHelper.screenHeight * 720 / 720;
		mainFrame.setLayoutParams(new FrameLayout.LayoutParams(width, height, Gravity.CENTER));

		width = GameHelper.screenWidth * 650 / 1280;
		mainLinear.setLayoutParams(new FrameLayout.LayoutParams(width, LayoutParams.WRAP_CONTENT,
				Gravity.CENTER));

		width = GameHelper.screenWidth * 160 / 1280;
		height = width * 6 / 160;
		LinearLayout.LayoutParams lineImageParam = new LinearLayout.LayoutParams(width, height);
		lineImageParam.bottomMargin = 15;
		lineImageParam.topMargin = 15;
		lineImageView.setLayoutParams(lineImageParam);
		
		LinearLayout.LayoutParams messageTextViewParam = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		messageTextViewParam.topMargin = messageTextViewParam.bottomMargin = GameHelper.screenHeight * 15 / 720;
		messageTextView.setLayoutParams(messageTextViewParam);
		
		// At screenWidth 1280 the buttons are 210x80. Gallery and Cancel share one params object
		// with top margin 16; Camera gets its own with top margin 80/4 = 20 and left margin 21.
		width = GameHelper.screenWidth * 210 / 1280;
		height = width * 80 / 210;
		LinearLayout.LayoutParams buttonParam = new LinearLayout.LayoutParams(width, height);
		buttonParam.topMargin = height / 5;
		btnGallery.setLayoutParams(buttonParam);
		btnCancel.setLayoutParams(buttonParam);
		
		buttonParam = new LinearLayout.LayoutParams(width, height);
		buttonParam.topMargin = height / 4;
		buttonParam.leftMargin = width/10;
		btnCamera.setLayoutParams(buttonParam);

		btnGallery.setOnClickListener(new PickImageClickListener(this, choiceDialog));
		btnCamera.setOnClickListener(new CaptureImageClickListener(this, choiceDialog));
		btnCancel.setOnClickListener(new CancelDialogClickListener(this,choiceDialog));

		// Skips showing the dialog while the activity is finishing, since a dialog cannot be shown
		// for a window that is going away.
		if (!isFinishing()){
			GameHelper.showDialogSafely(choiceDialog);
		}
	}
	
	/**
	 * Hands the crop screen both temp file paths with a 6:6 aspect, which makes the crop square.
	 * The literal request code 3 equals cropRequest, so the result lands in the crop branch of
	 * onActivityResult. A failed launch is only printed.
	 */
	private void startCrop(){
		try{
		    Intent cropIntent = new Intent(getApplicationContext(), CropImage.class);
		    cropIntent.putExtra("image-path", tempPhotoFile.getPath());
		    cropIntent.putExtra("image-path1", tempPhotoFile1.getPath());
		    cropIntent.putExtra("scale", true);
		    cropIntent.putExtra("aspectX", 6);
		    cropIntent.putExtra("aspectY", 6);
	
		    startActivityForResult(cropIntent, 3);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Asks for garbage collection and runs this activity's low-memory trim before a full-size
	 * bitmap may be decoded.
	 */
	private void refreshProfile(){
		try {
			System.gc();
			onTrimMemory(TRIM_MEMORY_RUNNING_LOW);
		} catch (Exception e) {
			e.printStackTrace();
		}
		userNameText.setText(""+ PreferenceManager.getUsername());
		// The chip count is turned into a string before formatChips gets it.
		coinText.setText(""+ PreferenceManager.formatChips(""+ PreferenceManager.getChips()));
		lostCountText.setText(""+ PreferenceManager.getGamelose());
		playedCountText.setText(""+ PreferenceManager.getGamePlayed());
		wonCountText.setText(""+ PreferenceManager.getGamewon());
		
		try {
			// An empty stored picture path shows the bundled avatar10 drawable. Otherwise the file
			// is decoded and stretched to 256x256 without filtering. If decoding fails, decodeFile
			// returns null, createScaledBitmap throws, and the catch leaves the avatar as it was.
			if( PreferenceManager.getUserPicture().equals("")){
				avatarImage.setImageResource(R.drawable.avatar10);
			}
			else{
				Bitmap scaledBitmap = Bitmap.createScaledBitmap(BitmapFactory. decodeFile( PreferenceManager.getUserPicture()), 256, 256, false);
				avatarImage.setImageBitmap(scaledBitmap);
			}
         } catch (Exception exception) {
        	exception.printStackTrace();
        }
	}
	
	/**
	 * Unlike the other dialogs this one is cancellable, so back or an outside tap dismisses it
	 * without saving. It reuses the alert layout, hiding the message and showing the edit field
	 * prefilled with the stored name.
	 */
	private void showEditNameDialog(){
		final Dialog editNameDialog = new Dialog(this,R.style.Theme_Transparent);
		editNameDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		editNameDialog.setContentView(R.layout.alert);
		editNameDialog.setCancelable(true);
		WindowManager.LayoutParams lp = editNameDialog.getWindow().getAttributes();
		lp.windowAnimations = R.style.DialogAnimation;

		FrameLayout mainFrame = (FrameLayout) editNameDialog.findViewById(R.id.main_frame);
		LinearLayout mainLinear = (LinearLayout) editNameDialog.findViewById(R.id.main_linear);
		TextView titleTextView = (TextView) editNameDialog.findViewById(R.id.title);
		ImageView lineImageView = (ImageView) editNameDialog.findViewById(R.id.line);
		TextView messageTextView = (TextView) editNameDialog.findViewById(R.id.message);
		Button btnOK = (Button) editNameDialog.findViewById(R.id.button1);
		final EditText nameEditText = (EditText) editNameDialog.findViewById(R.id.edit_name);
		

		titleTextView.setTypeface(FontLoader.font);
		FontLoader.setTextViewScaled(titleTextView,20);
		messageTextView.setTypeface(FontLoader.font);
		FontLoader.setTextViewScaled(messageTextView,15);
		nameEditText.setTypeface(FontLoader.font);
		FontLoader.setTextViewScaled(nameEditText,15);
		btnOK.setTypeface(FontLoader.font);
		FontLoader.setButtonTextScaled(btnOK,15);

		messageTextView.setVisibility(View.GONE);
		nameEditText.setVisibility(View.VISIBLE);
		
		titleTextView.setText("Edit Name");
		btnOK.setText("OK");
		nameEditText.setText(""+ PreferenceManager.getUsername());
		
		int width = GameHelper.screenWidth * 1280 / 1280;
		int height = GameHelper.screenHeight * 720 / 720;
		mainFrame.setLayoutParams(new FrameLayout.LayoutParams(width, height, Gravity.CENTER));

		width = GameHelper.screenWidth * 650 / 1280;
		mainLinear.setLayoutParams(new FrameLayout.LayoutParams(width, LayoutParams.WRAP_CONTENT,
				Gravity.CENTER));

		width = GameHelper.screenWidth * 160 / 1280;
		height = width * 6 / 160;
		LinearLayout.LayoutParams lineImageParam = new LinearLayout.LayoutParams(width, height);
		lineImageParam.bottomMargin = 15;
		lineImageParam.topMargin = 15;
		lineImageView.setLayoutParams(lineImageParam);
		
		// The name field keeps a 550:60 ratio; at screenWidth 1280 it is 550x60 with 15 px left
		// and right padding.
		width = GameHelper.screenWidth * 550 / 1280;
		height = width * 60 / 550;
		LinearLayout.LayoutParams nameEditTextParam = new LinearLayout.LayoutParams(width,height);
		nameEditTextParam.bottomMargin = 15;
		nameEditTextParam.topMargin = 15;
		nameEditText.setLayoutParams(nameEditTextParam);
		
		height = GameHelper.screenWidth * 15 / 1280;
		nameEditText.setPadding(height, 0, height, 0);

		width = GameHelper.screenWidth * 177 / 1280;
		height = width * 77 / 177;
		LinearLayout.LayoutParams buttonParam = new LinearLayout.LayoutParams(width, height);
		buttonParam.topMargin = height / 5;
		btnOK.setLayoutParams(buttonParam);
		
		// The listener gets the field and the dialog, so it can read the typed name when OK is
		// pressed.
		btnOK.setOnClickListener(new NameChangeClickListener(this,nameEditText,editNameDialog));

		if (!isFinishing()){
			GameHelper.showDialogSafely(editNameDialog);
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.profile);
		
		// Points the shared GameHelper instance at this activity, so code that uses it works
		// against this screen while it is open.
		gameHelper.activity = this;
		gameHelper.context = this;
		
		// The launching intent must carry extras, because getExtras() returns null otherwise and
		// this line throws. A missing "Fromwhere" key reads as false, which shows the edit
		// buttons.
		fromWhere = getIntent().getExtras().getBoolean("Fromwhere");
		    
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		try {
			onTrimMemory(TRIM_MEMORY_RUNNING_LOW);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// context must be set before initLibrary, which passes it to FontLoader.
		context = this;
		
		initLibrary();
		
		// The order below matters: views are bound before they are resized, styled or given
		// listeners.
		bindViews();
		
		applyLayoutParams();
		
		applyTypefaces();
		
		setClickListeners();
		
		if(fromWhere){
			imageEditButton.setVisibility(View.GONE);
			nameEditButton.setVisibility(View.GONE);
		}
		else{
			imageEditButton.setVisibility(View.VISIBLE);
			nameEditButton.setVisibility(View.VISIBLE);
		}
		
		// The avatar still has a click listener, but a disabled view does not deliver clicks, so
		// only imageEditButton starts the picture flow.
		avatarImage.setEnabled(false);
		
		refreshProfile();
		
	    // The temp files go to the external storage root when it is mounted and to the app's
	    // private files directory otherwise; the same two names are used in both places.
	    if(Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())){
			tempPhotoFile = new File(Environment.getExternalStorageDirectory(), tempPhotoName );
			tempPhotoFile1 = new File(Environment.getExternalStorageDirectory(), tempPhotoCropName );
	    }else{
	    	tempPhotoFile = new File(getFilesDir(), tempPhotoName );
	    	tempPhotoFile1 = new File(getFilesDir(), tempPhotoCropName );
	    }
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
	}
	
	/**
	 * Plays the click sound and applies the same slide-out animation as the close image.
	 */
	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		SoundManager.playButtonClick();
		finish();
		overridePendingTransition( R.anim.none,R.anim.close_from_right);
	}
	
	@Override
	public void finish()
	{
		super.finish();
	}
	
	@Override
	public void onClick(View v)
	{
		// The open animation is requested after the dialog is shown, so it applies to the next
		// activity transition, such as the crop screen, not to the dialog.
		if(v == closeImage){
			SoundManager.playButtonClick();
			finish();
			overridePendingTransition( R.anim.none,R.anim.close_from_right);
		}
		else if(v == imageEditButton || v == avatarImage)
		{
			SoundManager.playButtonClick();
			requestPermissions();
			overridePendingTransition( R.anim.open_from_right,0);
		}
		else if(v== nameEditButton){
			SoundManager.playButtonClick();
			showEditNameDialog();
			overridePendingTransition( R.anim.open_from_right,0);
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	    // Any result other than RESULT_OK, such as a cancelled pick, camera or crop, is ignored
	    // and nothing changes.
	    if( resultCode != RESULT_OK ) return;

	    try{
			if( requestCode == galleryRequest ){
				try {
					// The picked content is copied into a local file first, because the crop
					// screen is given file paths rather than a content Uri.
					// Both streams are closed on every path, also when the copy fails.
					try (InputStream input  = getContentResolver().openInputStream(data.getData());
				         OutputStream output = new FileOutputStream( tempPhotoFile )) {
				        copyStream(input,output);
				    }
					
					// Starts the crop only after the copy finished without throwing; a failed copy
					// skips cropping.
					startCrop();
					
				} catch (Exception e) {
					e.printStackTrace();
				}
				
			}else if( requestCode == cameraRequest ){

				// No copying happens here; the crop starts on tempPhotoFile as it already stands.
				startCrop();

			} else if( requestCode == cropRequest ){

				// The crop screen returns the saved image path under "image-path"; with no path
				// nothing is stored.
				String path = data.getStringExtra ( "image-path" );
				if( path == null )  return;

				// The path is saved before decoding, so refreshProfile shows this picture on later
				// visits even when decoding fails now.
				PreferenceManager.setUserPicture(path);
	
				try {
					
					// The bitmap is decoded from the stored path and stretched to the same 256x256
					// used in refreshProfile.
					Bitmap scaledBitmap = Bitmap.createScaledBitmap(BitmapFactory. decodeFile( PreferenceManager.getUserPicture()), 256, 256, false);
					avatarImage.setImageBitmap(scaledBitmap);
					
				} catch (Exception e) {
					// image could not be loaded; the avatar stays as it is
				}
				
			} 
		} catch(OutOfMemoryError exception){
			// not enough memory for the image; the avatar stays as it is
		}
	}
}

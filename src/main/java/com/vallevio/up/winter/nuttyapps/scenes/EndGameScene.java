/*
 * Builds the end-of-game screen. It adds a stretched background, a centred character layer,
 * replay, save, share and feedback buttons, the player's total coins and falling snow, then asks
 * the activity's ads handler for ads one second later. The replay button's opening jump ends by
 * calling makeBitmap. That call starts the button's endless jump, slides in the earned-points
 * label through showCurrentPoints, and decodes the saved screenshot into the shared bitmap field.
 * Save writes that file with takeScreenShot, and share decodes it again on a worker thread before
 * posting it. Buttons and CallFunc bind handlers by method-name strings, so renaming a public
 * handler breaks its binding.
 */
package com.vallevio.up.winter.nuttyapps.scenes;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Environment;

import com.apsalar.sdk.Apsalar;
import com.vallevio.up.winter.nuttyapps.MainActivity;
import com.vallevio.up.winter.nuttyapps.R;
import com.vallevio.up.winter.nuttyapps.data.SharedGameData;
import com.vallevio.up.winter.nuttyapps.handlers.AdsHandler;
import com.vallevio.up.winter.nuttyapps.layers.GameCharacterLayer;
import com.vallevio.up.winter.nuttyapps.util.ParticleSnow;
import com.tkxel.facebook.FacebookConnector;
import com.tkxel.support.handlers.ActionHandler;
import com.tkxel.support.scenes.BaseScene;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.CallFunc;
import com.wiyun.engine.actions.DelayTime;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.JumpTo;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.actions.Repeat;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.actions.ease.EaseBounceIn;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.transitions.LeftPushInTransition;
import com.wiyun.engine.transitions.RightPushInTransition;
import com.wiyun.engine.transitions.TransitionScene;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.utils.ZwoptexManager;

import java.io.File;

public class EndGameScene extends BaseScene {

	//***********************DATA MEMBERS***********************//
	private Bitmap bitmap;
	private Sprite background;
	/**
	 * Kept as a field because makeBitmap and showCurrentPoints start further actions on it after
	 * addButtons has returned.
	 */
	private Button replayButton;
	/**
	 * Assigned only in showCurrentPoints; scaleScoreCallBack and dissappearCurrentPoints read it,
	 * so they can only run after makeBitmap has been reached.
	 */
	private Label currentVCLabel;
	private GameCharacterLayer gameCharaterLayer;
	
	//***********************CONSTRUCTORS***********************//
	
	public  EndGameScene() {
		((MainActivity)Director.getInstance().getContext()).adsHandler.setGravity(AdsHandler.GRAVITY_BOTTOM_LEFT);
		setContents();
		autoRelease(true);
	}
	

	//***********************METHODS***********************//
	
	@Override
	public void loadInBackground() {}
	@Override
	public void loadPostExecute() {}

	//Explicitly Handle Back Button
	@Override
	protected boolean onBackButton() {
		// Restarts the background track and pops back to the scene below with a 0.5 s left push,
		// returning true just as MainScene's back handler does.
		SharedGameData.getInstance().soundsHandler.playBackgroundFinalSound();
		Director.getInstance().popSceneWithTransition(LeftPushInTransition.make_2(0.50f,null));
		SharedGameData.getInstance().soundsHandler.playButtonClickSound();
		return true;
	}
	/**
	 * The background is added first so that the later children draw over it. The closing sequence
	 * waits 1.0 s and then calls onDelayedCallback once.
	 */
	private void setContents(){
		setBackground();
		
		gameCharaterLayer = new GameCharacterLayer();
		gameCharaterLayer.setPosition(wySize.width/2, wySize.height/2);
		addChild(gameCharaterLayer);
		gameCharaterLayer.autoRelease(true);
		
		addButtons();
		addFeedbackButton();
		addPointsOnTop();
		addSnow();
		DelayTime delayedAction = (DelayTime) DelayTime.make(1.0f).autoRelease();
		CallFunc delayedTimeCallFunc = (CallFunc) CallFunc.make(this, "onDelayedCallback").autoRelease();
		IntervalAction delayedActionSequence = Sequence.make(delayedAction, delayedTimeCallFunc);
		runAction(delayedActionSequence);
	}
	
	private void setBackground(){
		background = Sprite.make(R.drawable.endgame_background); 
		background.setPosition(wySize.width/2, wySize.height/2);
		// The content size matches the window and auto-fit is on, so the background image fills
		// the whole screen whatever its own size.
		background.setContentSize(wySize.width, wySize.height);
		background.setAutoFit(true);
		addChild(background);
		background.autoRelease(true);		
	}
	
	private void addButtons(){
		
		replayButton = Button.make(ZwoptexManager.makeSprite("button_replay_default.png"),ZwoptexManager.makeSprite("button_replay_default.png"), null, null, this, "onReplayButtonClicked");
		// The divisors 1.41, 1.20 and 1.07 set the replay, save and share buttons left to right;
		// on an 800-wide screen their x values are about 567, 667 and 748. Each y equals the
		// button's own height, which keeps it near the bottom edge.
		replayButton.setPosition(wySize.width/1.41f, replayButton.getHeight());
		addChild(replayButton);
		replayButton.autoRelease(true);
		
		Button saveGalleryButton = Button.make(ZwoptexManager.makeSprite("button_save_gallery_default.png"),ZwoptexManager.makeSprite("button_save_gallery_default.png"), null, null, this, "onSaveGalleryButtonClicked");
		saveGalleryButton.setPosition(wySize.width/1.20f, saveGalleryButton.getHeight());
		addChild(saveGalleryButton);
		saveGalleryButton.autoRelease(true);
		ActionHandler actionHandler = new ActionHandler();
		saveGalleryButton.runAction(actionHandler.getRepeatingRotateAction(0.5f, 10));
		
		Button facebookButton = Button.make(ZwoptexManager.makeSprite("button_fb_default.png"),ZwoptexManager.makeSprite("button_fb_default.png"), null, null, this, "onFacebookButtonClicked");
		facebookButton.setPosition(wySize.width/1.07f, facebookButton.getHeight());
		addChild(facebookButton);
		facebookButton.autoRelease(true);
		facebookButton.runAction(new ActionHandler().getRepeatingScaleAction(0.5f, 0.9f, 1.0f));
	
		// Jumps the replay button 15 px to the right over 0.5 s, then calls makeBitmap. The points
		// label and the screenshot decode therefore start about half a second after the scene
		// opens.
		IntervalAction jumpReply = JumpTo.make(0.5f, replayButton.getPositionX(), replayButton.getPositionY(), replayButton.getPositionX()+15, replayButton.getPositionY(), 2.0f, 8);
		CallFunc makeBitmapCallback = CallFunc.make(this, "makeBitmap");
		Sequence jumpThenMakeBitmapSeq = Sequence.make(jumpReply, makeBitmapCallback);
		replayButton.runAction(jumpThenMakeBitmapSeq);	
	}
	
	private void addFeedbackButton(){
		Button feedbackButton = Button.make(R.drawable.button_feedback_default, R.drawable.button_feedback_default, this, "onFeedbackButtonClicked");
		// Subtracting half the button's size plus 10 px places the feedback button 10 px inside
		// the top-right corner.
		feedbackButton.setPosition(wySize.width-feedbackButton.getWidth()/2-10, wySize.height-feedbackButton.getHeight()/2-10);
		addChild(feedbackButton);
		feedbackButton.autoRelease(true);
		ActionHandler actionHandler = new ActionHandler();
		feedbackButton.runAction(actionHandler.getRepeatingRotateAction(0.5f, 15));
	}
	
	private void addSnow(){  
		ParticleSystem snowFallParticleSystem = (ParticleSystem) ParticleSnow.make().autoRelease();  
		// The emitter sits at the top centre and is scaled by 1.25, so snow falls across the
		// screen width.
		snowFallParticleSystem.setPosition(wySize.width/2,wySize.height); 
		snowFallParticleSystem.scale(1.25f);
		addChild(snowFallParticleSystem);  
	 }
	
	//************************* E V E N T   H A N D L E R S ***************************//
	
	public void onReplayButtonClicked(){
		// replaceScene swaps this scene out instead of stacking the new one on it, so leaving the
		// new dress-up scene does not come back here.
		SharedGameData.getInstance().soundsHandler.playBackgroundFinalSound();
		Director.getInstance().replaceScene((TransitionScene) RightPushInTransition.make_2(0.50f, new DressUpScene()).autoRelease());
		SharedGameData.getInstance().soundsHandler.playButtonClickSound();
	}

	public void onSaveGalleryButtonClicked(){
		// The boolean from takeScreenShot is not checked, so the click sound plays whether or not
		// the file was written.
		takeScreenShot();
		SharedGameData.getInstance().soundsHandler.playButtonClickSound();
	}
	
	public void onFacebookButtonClicked(){
			((MainActivity)Director.getInstance().getContext()).runOnUiThread(new Runnable()
	        {
	            // The task is created and executed inside a Runnable on the UI thread, as Android
	            // requires for AsyncTask. The analytics event and the sound after the Runnable run
	            // at once, without waiting for the post.
	            public void run()
	            {
	        		new AsyncTask<Void,Void,Void>() {
	        			protected void onPreExecute(){
	        			}

	        			@Override
	        			protected Void doInBackground(Void... params) {
	        				// Runs on a worker thread, so it only decodes the screenshot as makeBitmap
	        				// does; the jump and points label that makeBitmap adds stay with the scene's opening.
	        				if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
	        					bitmap = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory().getPath()+ "/DressUpWinter/dressupwinter.png");
	        					// When the file is missing or can't be decoded, the launcher icon
	        					// is used so the post still has an image. If storage isn't
	        					// mounted, bitmap keeps whatever it held before.
	        					if(bitmap == null){
	        						bitmap = BitmapFactory.decodeResource(Director.getInstance().getContext().getResources(), R.drawable.ic_launcher);
	        					}
	        				}
	        			return null;
	        			}
	        			
	        			// Runs on the UI thread after the decode and builds a connector from the
	        			// app id string resource. It then posts the fixed caption together with
	        			// the current bitmap.
	        			protected void onPostExecute(Void results){
	        				FacebookConnector facebookconnector = new FacebookConnector(Director.getInstance().getContext().getResources().getString(R.string.facebook_app_id), (MainActivity) Director.getInstance().getContext(), Director.getInstance().getContext());
	        				facebookconnector.updateTimelineWithPic("Girls are ready to have a blast, Click and Share to join !", bitmap);
	        			}
	        		}.execute();
	            }
	        });
			
			Apsalar.event("End_game>Click>FB_share");
			SharedGameData.getInstance().soundsHandler.playButtonClickSound();
	}
	
	public void onFeedbackButtonClicked(){
		((MainActivity)Director.getInstance().getContext()).adsHandler.showNuttyFeedbackDialog();
		SharedGameData.getInstance().soundsHandler.playButtonClickSound();
	}
	
	/**
	 * Reached once, 1 s after construction, through the delayed sequence built in setContents.
	 */
	public void onDelayedCallback() {
		((MainActivity)Director.getInstance().getContext()).adsHandler.showChartBoostInterstitial("cb_end_loop");
		((MainActivity)Director.getInstance().getContext()).adsHandler.showOverlayNuttyAd();
	}
	
	/**
	 * The engine calls this when the replay button's first jump ends. The returned value goes
	 * unused there; the field keeps the bitmap, which is null here only when storage isn't
	 * mounted.
	 */
	public Bitmap makeBitmap(){
		replayButton.runAction(new ActionHandler().getRepeatingJumpAction(0.5f, replayButton.getPositionX(), replayButton.getPositionY(), 8));
		
		showCurrentPoints();
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			// Reads the same path that takeScreenShot writes. What it shows is whatever screenshot
			// was saved last, or the icon when none exists.
			File image = new File(Environment.getExternalStorageDirectory().getPath()+ "/DressUpWinter/dressupwinter.png");
			bitmap = BitmapFactory.decodeFile(image.getAbsolutePath());
			if(bitmap == null){
				bitmap = BitmapFactory.decodeResource(Director.getInstance().getContext().getResources(), R.drawable.ic_launcher);
			}
			
			return bitmap;
		}
		return null;
	}
	
	/**
	 * Deletes any old file before the new screenshot, so the exists() check below reflects only
	 * this attempt. It returns false when storage isn't mounted or no file is found afterwards.
	 */
	public boolean takeScreenShot(){
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			File image = new File(Environment.getExternalStorageDirectory().getPath()+ "/DressUpWinter/dressupwinter.png");
			image.delete();						
			Director.getInstance().makeScreenshot(Environment.getExternalStorageDirectory().getPath()+ "/DressUpWinter/dressupwinter.png");
			image = new File(Environment.getExternalStorageDirectory().getPath()+ "/DressUpWinter/dressupwinter.png");
			if(image.exists()){
				return true;
			}else {
				return false;	
			}
		}
		
		return false;
	}
	
	private void addPointsOnTop(){
		
		Sprite fashionCoinSprite = Sprite.make(R.drawable.store_coin);
		// The coin sits one coin width from the left edge and 35 px below the top. The total label
		// starts one more coin width to its right.
		fashionCoinSprite.setPosition(fashionCoinSprite.getWidth(), wySize.height-35);
		addChild(fashionCoinSprite);
		fashionCoinSprite.autoRelease(true);
		
		Label totalVCLabel = Label.make(""+SharedGameData.getInstance().player.totalVC,20, "qarmic.ttf", false, 0);
		totalVCLabel.setColor(WYColor3B.make(255, 0, 0));
		totalVCLabel.setPosition(fashionCoinSprite.getPositionX()+fashionCoinSprite.getWidth(), wySize.height-30);
		addChild(totalVCLabel);
		totalVCLabel.autoRelease(true);
		
	}

	private void showCurrentPoints(){
		
		currentVCLabel = Label.make(" Earned: "+SharedGameData.getInstance().player.currentVC,26, "qarmic.ttf", false, 0);
		currentVCLabel.setColor(WYColor3B.make(255, 0, 0));
		// Starts at x equal to minus its own width, fully off the left edge. It slides to a
		// quarter of the screen width over 0.5 s with a bounce-in ease, then calls
		// scaleScoreCallBack.
		currentVCLabel.setPosition(-currentVCLabel.getWidth(), wySize.height/2);
		addChild(currentVCLabel);
		currentVCLabel.autoRelease(true);

		IntervalAction move = MoveTo.make(0.5f,currentVCLabel.getPositionX(),currentVCLabel.getPositionY(),wySize.width/4,currentVCLabel.getPositionY());
		CallFunc moveCallBack = (CallFunc) CallFunc.make(this, "scaleScoreCallBack").autoRelease();
		IntervalAction seq = (IntervalAction) Sequence.make(EaseBounceIn.make(move),moveCallBack).autoRelease();
		// A repeat count of 1 runs the sequence once.
		Action repeat = (Action) Repeat.make(seq,1).autoRelease();
		currentVCLabel.runAction(repeat);

		IntervalAction scaleReplay = ScaleTo.make(3.0f, 0.8f, 1.1f);
		CallFunc disappearPointsCallback = CallFunc.make(this, "dissappearCurrentPoints");
		Sequence scaleThenDisappearSeq = Sequence.make(scaleReplay, disappearPointsCallback);
		// Runs on the replay button, not the label. After 3 s it calls dissappearCurrentPoints,
		// which must exist under that name for the callback to resolve.
		replayButton.runAction(scaleThenDisappearSeq);	
	}

	public void scaleScoreCallBack() { 
		// Start and end points are the same, so the label bounces in place for 4 s before
		// dissappearCurrentPoints moves it away.
		IntervalAction jumpScore = JumpTo.make(4.0f, currentVCLabel.getPositionX(), currentVCLabel.getPositionY(), currentVCLabel.getPositionX(), currentVCLabel.getPositionY(), 5f, 10);
		CallFunc disappearPointsCallback = CallFunc.make(this, "dissappearCurrentPoints");
		Sequence jumpThenDisappearSeq = Sequence.make(jumpScore, disappearPointsCallback);
		currentVCLabel.runAction(jumpThenDisappearSeq);	
	}
	
	public void dissappearCurrentPoints(){
		// Starts a 0.5 s move to x = -400 from wherever the label is. It is called twice, about 3
		// s after makeBitmap from the replay button's sequence and again after the label's slide
		// and 4 s jump.
		currentVCLabel.runAction(new ActionHandler().getMoveAction(0.5f, currentVCLabel.getPositionX(), currentVCLabel.getPositionY(), -400, currentVCLabel.getPositionY()));
	}
	
}

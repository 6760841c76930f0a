/*
 * Main menu scene. It loads shared textures and saved user state, starts ad services and builds
 * its background, buttons and snow in loadInBackground. It then re-enables input, starts the
 * button animations, sets up ads and plays music in loadPostExecute. The play, more-fun and store
 * buttons come from the base class's add helpers, while the offer-wall button is built here. Play
 * stacks the dress-up scene on top, the other buttons leave for the store search, the in-app
 * billing activity or an offer wall, and back opens an exit dialog.
 */
package com.vallevio.up.winter.nuttyapps.scenes;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.apsalar.sdk.Apsalar;
import com.vallevio.up.winter.nuttyapps.MainActivity;
import com.vallevio.up.winter.nuttyapps.R;
import com.vallevio.up.winter.nuttyapps.data.SharedGameData;
import com.vallevio.up.winter.nuttyapps.handlers.AdsHandler;
import com.vallevio.up.winter.nuttyapps.util.ParticleSnow;
import com.tkxel.support.handlers.ActionHandler;
import com.tkxel.support.inappbilling.IABActivity;
import com.tkxel.support.scenes.BaseMainScene;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.transitions.RightPushInTransition;
import com.wiyun.engine.transitions.TransitionScene;

public class MainScene extends BaseMainScene{

	// **************************** DATA *********************************************//
	private ActionHandler actionHandler;
	/**
	 * Made here instead of through a base helper, and kept as a field so runAnimationsOnButtons
	 * can animate it.
	 */
	private Button offerwallButton;
	//**************************** CONSTRUCTORS *********************************************//
	public MainScene() {
		// Unlike the loading constructor, this one passes no loading resources and doesn't disable
		// the scene.
		autoRelease(true); 	
	}
	
	public MainScene(int bgResourceId, int animImageResourceId, String loadingMessage) {
		super(bgResourceId, animImageResourceId, loadingMessage);
		// Input stays off until loadPostExecute calls setEnabled(true), so buttons can't be
		// pressed while loading.
		setEnabled(false);
		autoRelease(true);
	}

	//**************************** METHODS *********************************************//
	
	@Override
	public void loadInBackground() {
		// Shared textures and saved state load before ads start and before any node is built.
		SharedGameData.getInstance().loadTextures();
		SharedGameData.getInstance().loadUserState();
		
		startAdsServices();
		setContents();
	}
	
	@Override
	public void loadPostExecute() {
		setEnabled(true);
		// runAnimationsOnButtons uses actionHandler, which addButtons creates. This relies on
		// setContents having already run in loadInBackground.
		runAnimationsOnButtons();
		((MainActivity)Director.getInstance().getContext()).adsHandler.setGravity(AdsHandler.GRAVITY_BOTTOM_LEFT);
		((MainActivity)Director.getInstance().getContext()).adsHandler.startNuttyAdsServices();
		SharedGameData.getInstance().soundsHandler.playBackgroundFinalSound();
	}
	
	
	// Handle Back Button
	@Override
	public boolean onBackButton() {
		// The base handler runs first, then the exit dialog is shown with the given font and
		// button image.
		super.onBackButton();
		showExitDialog("qarmic.ttf", R.drawable.button_dialog_empty);
		return true;
	}
	
	
	// ************************* CUSTOM METHODS *****************************//
	
	@Override
	public void startAdsServices () {
		AdsHandler adHandler = ((MainActivity)Director.getInstance().getContext()).adsHandler;
		adHandler.showAdMobServices();
		adHandler.startAirPushSmartAds();
	}
	
	private void setContents(){
		addBackgroundSprite(R.drawable.main_background);
		addButtons();
		addSnow();
	}

	@Override
	public void onPlayGameButtonClicked(){
		Apsalar.event("MainMenu>Play>Click");
		// pushScene keeps the menu beneath the dress-up scene, so popping that scene returns here.
		Director.getInstance().pushScene((TransitionScene) RightPushInTransition.make_2(0.50f, new DressUpScene()).autoRelease());
		SharedGameData.getInstance().soundsHandler.playButtonClickSound();
	}
	
	@Override
	public void onMoreFunButtonClicked() {
		Apsalar.event("Main_Menu>Click>MoreFun");
		// Opens a store search through a market URI. If no activity can handle it, the exception
		// is caught and a toast is posted through runOnUiThread.
		try {
			Director.getInstance().getContext().startActivity(new Intent( Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Example Studio"))); 
		} catch (ActivityNotFoundException noStoreApp) {
			((Activity)Director.getInstance().getContext()).runOnUiThread(new Runnable() {
			    public void run() {
			    	Toast.makeText(Director.getInstance().getContext(), "Google Store App not found!", Toast.LENGTH_SHORT).show();
			    }
			});
			
		}
		SharedGameData.getInstance().soundsHandler.playButtonClickSound();
	}

	@Override
	public void onStoreButtonClicked() {
		Apsalar.event("MainMenu>Store>Click");
        // An explicit intent launches the in-app billing activity.
        Intent iabcIntent = new Intent(Director.getInstance().getContext(), IABActivity.class);
        Director.getInstance().getContext().startActivity(iabcIntent);
		SharedGameData.getInstance().soundsHandler.playButtonClickSound();
	}
	
	public void onOfferwallButtonClicked() {
		((MainActivity)Director.getInstance().getContext()).adsHandler.startNuttyOfferAdsService();
		SharedGameData.getInstance().soundsHandler.playButtonClickSound();
	}


	private void addButtons() {
		actionHandler = new ActionHandler();
		
		addPlayGameButton(wySize.width/1.25f, wySize.height/1.38f, R.drawable.button_playgame_default, R.drawable.button_playgame_default);
		// The play button starts its repeating jump right away, while the other three buttons wait
		// for runAnimationsOnButtons.
		playGameButton.runAction(actionHandler.getRepeatingJumpAction(0.6f, playGameButton.getPositionX(), playGameButton.getPositionY(), 20));
		
		addMoreFunButton(wySize.width/1.25f, wySize.height/2-5, R.drawable.button_morefun_default, R.drawable.button_morefun_default);
		addStoreButton(wySize.width/1.25f, wySize.height/4+10, R.drawable.button_store_default, R.drawable.button_store_default);
		
		offerwallButton = Button.make(R.drawable.button_offerwall_default, R.drawable.button_offerwall_default, this, "onOfferwallButtonClicked");
		// Half-size offsets with 10 px adjustments put the offer-wall button in the top-left
		// corner. bringToFront then lifts it above the children added before it.
		offerwallButton.setPosition(offerwallButton.getWidth()/2-10, wySize.height-offerwallButton.getHeight()/2+10);
		addChild(offerwallButton);
		offerwallButton.autoRelease(true);
		bringToFront(offerwallButton);
	}
	
	private void addSnow(){  
		ParticleSystem snowFallParticleSystem = (ParticleSystem) ParticleSnow.make().autoRelease();  
		// Same snow setup as the end screen: top-centre emitter scaled by 1.25.
		snowFallParticleSystem.setPosition(wySize.width/2,wySize.height); 
		snowFallParticleSystem.scale(1.25f);
		addChild(snowFallParticleSystem);  
   }
	
	private void runAnimationsOnButtons() {		
		moreFunButton.runAction(actionHandler.getRepeatingScaleAction(0.5f, 0.9f, 1.0f));
		// The store button pulses between 0.8 and 0.9, while the other two use 0.9 and 1.0.
		storeButton.runAction(actionHandler.getRepeatingScaleAction(0.5f, 0.8f, 0.9f));
		offerwallButton.runAction(actionHandler.getRepeatingScaleAction(0.5f, 0.9f, 1.0f));
	}
	

}

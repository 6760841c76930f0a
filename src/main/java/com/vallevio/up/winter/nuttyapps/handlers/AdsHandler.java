/*
 * Wraps the ad, analytics and feedback SDKs the game's MainActivity uses: an AdMob banner, Airpush
 * smart-wall and push ads, Chartboost interstitials and more-apps, NuttyAds overlay and offerwall
 * ads, Tapjoy, Apsalar events, Flurry sessions and the NuttyFeedback dialog. Work that creates or
 * changes views or dialogs is posted to the activity's UI thread with runOnUiThread. The
 * Chartboost methods share the chartboost field set by startChartboostServices, and the delegate
 * built in the constructor caches a new interstitial whenever one is dismissed. Coins earned
 * through NuttyAds are added to the shared player's totalVC.
 */
package com.vallevio.up.winter.nuttyapps.handlers;

import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;

import com.RMjDRvkz.xGRcIwJl108606.Airpush;
import com.apsalar.sdk.Apsalar;
import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.vallevio.up.winter.nuttyapps.MainActivity;
import com.vallevio.up.winter.nuttyapps.R;
import com.vallevio.up.winter.nuttyapps.data.SharedGameData;
import com.flurry.android.FlurryAgent;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.tapjoy.TapjoyConnect;
import com.tapjoy.TapjoyEarnedPointsNotifier;
import com.tkxel.ads.NuttyAds;
import com.tkxel.ads.NuttyFeedback;
import com.tkxel.ads.dialog.AdsEarnedRewardDialog;
import com.tkxel.ads.listeners.AdsEarnedRewardListener;
import com.tkxel.ads.listeners.AdsOfferwallEventListener;
import com.tkxel.ads.listeners.AdsOverlayClickListener;
import com.tkxel.ads.listeners.FeedbackEventListener;
import com.tkxel.ads.listeners.FeedbackRatingsEventListener;
import com.wiyun.engine.nodes.Director;

import org.json.JSONException;
import org.json.JSONObject;

public class AdsHandler implements TapjoyEarnedPointsNotifier {
	public final String TAG = "ADS_HANDLER";

	private MainActivity activity;

	// AdMob Ads
	private AdView adView;
	/**
	 * Codes accepted by setGravity; any other value matches no case and leaves the banner's
	 * gravity as it was.
	 */
	public static final int GRAVITY_TOP_CENTER = 1;
	public static final int GRAVITY_BOTTOM_CENTER = 2;
	public static final int GRAVITY_TOP_LEFT = 3;
	public static final int GRAVITY_TOP_RIGHT = 4;
	public static final int GRAVITY_BOTTOM_LEFT = 5;
	public static final int GRAVITY_BOTTOM_RIGHT = 6;

	//AirPush Advertiser
	private Airpush airpush;
	
	// Chartboost Variables
	private Chartboost chartboost;
	private ChartboostDelegate chartBoostDelegate;
	
	public boolean showMiddleInterstitial;

	/**
	 * The constructor only builds the Chartboost delegate; no SDK is started until one of the
	 * start methods is called.
	 */
	public AdsHandler(MainActivity activity) {
		this.activity = activity;

		// initialize ChartBoost listener delegate
		chartBoostDelegate = new ChartboostDelegate() {

			// Every should... query in this delegate returns true, so Chartboost may request and
			// display interstitials and more-apps at any location, including in the first session.
			@Override
			public boolean shouldDisplayInterstitial(String location){
				return true;
			}
			
			@Override
			public boolean shouldRequestInterstitial(String location){
				return true;
			}

			@Override
			public void didCacheInterstitial(String location) {
			}

			// Caching again for the same location after a dismissal keeps an interstitial ready
			// for the next showChartBoostInterstitial(location) call.
			@Override
			public void didDismissInterstitial(String location) {
				loadChartboostAds(location);
			}

			@Override
			public void didFailToLoadInterstitial(String location) {
			}

			@Override
			public boolean shouldRequestInterstitialsInFirstSession() {
				return true;
			}

			@Override
			public boolean shouldDisplayLoadingViewForMoreApps() {
				return true;
			}

			@Override
			public boolean shouldRequestMoreApps() {
				return true;
			}

			@Override
			public boolean shouldDisplayMoreApps() {
				return true;
			}

			@Override
			public void didCloseInterstitial(String location) {

			}

			@Override
			public void didClickInterstitial(String location) {

			}

			@Override
			public void didShowInterstitial(String location) {

			}

			@Override
			public void didFailToLoadMoreApps() {

			}

			@Override
			public void didCacheMoreApps() {

			}

			@Override
			public void didDismissMoreApps() {

			}

			@Override
			public void didCloseMoreApps() {

			}

			@Override
			public void didClickMoreApps() {

			}

			@Override
			public void didShowMoreApps() {

			}
		};
	}

	/**
	 * AdMob Ads Methods: create the banner view and request Ads
	 */
	public void showAdMobServices() {
		// Each call creates a new AdView, adds it to the activity's content view and replaces the
		// adView reference.
		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// Create the adView
				adView = new AdView(activity, AdSize.BANNER, activity
						.getResources().getString(R.string.admob_app_id));
				
				// The banner starts at bottom centre; setGravity can move it later by editing
				// these same params.
				FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
						Gravity.BOTTOM | Gravity.CENTER);
				activity.addContentView(adView, params);

				// Initiate a generic request to load it with an ad
				AdRequest adRequest = new AdRequest();

				adView.loadAd(adRequest);
			}
		});
	}

	public void stopAdMobServices() {
		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// The null check covers a call made before showAdMobServices has created a banner.
				if (adView != null) {
					adView.destroy();
				}
			}
		});
	}

	public void setGravity(final int gravity) {
		
		// Checked on the caller's thread before posting, so a banner whose creation is still
		// queued on the UI thread is not moved.
		if(adView == null){
			return;
		}
		
		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// Reuses the FrameLayout params passed to addContentView and changes only their
				// gravity.
				FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) adView
						.getLayoutParams();

				switch (gravity) {

				case GRAVITY_TOP_CENTER:
					params.gravity = Gravity.TOP | Gravity.CENTER;
					break;

				case GRAVITY_BOTTOM_CENTER:
					params.gravity = Gravity.BOTTOM | Gravity.CENTER;
					break;

				case GRAVITY_TOP_LEFT:
					params.gravity = Gravity.TOP | Gravity.LEFT;
					break;

				case GRAVITY_TOP_RIGHT:
					params.gravity = Gravity.TOP | Gravity.RIGHT;
					break;

				case GRAVITY_BOTTOM_LEFT:
					params.gravity = Gravity.BOTTOM | Gravity.LEFT;
					break;

				case GRAVITY_BOTTOM_RIGHT:
					params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
					break;
				}
				adView.setLayoutParams(params);
			}
		});
	}

	/**
	 * Airpush Ads
	 */
	public void startAirPushSmartAds() {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					// One Airpush instance is created lazily and shared by both start methods; a
					// NullPointerException is printed instead of being thrown on the UI thread.
					if(airpush == null){
						airpush = new Airpush(activity);
					}
					airpush.startSmartWallAd();

				} catch (NullPointerException e) {
					e.printStackTrace();
				}
			}
		});
	}

	public void startAirPushAllAds() {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					if(airpush == null){
						airpush = new Airpush(activity);
					}
					airpush.startSmartWallAd();
					// Unlike startAirPushSmartAds, this also starts push notifications, passing
					// false.
					airpush.startPushNotification(false);

				} catch (NullPointerException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Chartboost Ads
	 */
	public void startChartboostServices() {
		// Must run before the load, show and stop Chartboost methods, which use the chartboost
		// field without a null check; the app id and signature come from string resources.
		chartboost = Chartboost.sharedChartboost();
		chartboost.onCreate(this.activity, activity.getResources().getString(
				R.string.chartboost_app_id),activity.getResources().getString(R.string.chartboost_app_signature),chartBoostDelegate);
		chartboost.startSession();
	}
	
	public Chartboost getChartboostInstance(){
		
		// Starts the session on first access, so callers of this getter always receive a started
		// instance.
		if(chartboost == null){
			startChartboostServices();
		}
		return chartboost;
	}
	
	/**
	 * Caches only when nothing is cached for the default location, so repeated calls don't issue
	 * repeated requests.
	 */
	public void loadChartboostAds() {
		if (!chartboost.hasCachedInterstitial()) {
			chartboost.cacheInterstitial();
		}
	}

	public void loadChartboostAds(String location) {
		if (!chartboost.hasCachedInterstitial(location)) {
			chartboost.cacheInterstitial(location);
		}
	}

	/**
	 * Shows only an already cached interstitial; when none is cached the call does nothing and
	 * does not start a load.
	 */
	public void showChartBoostInterstitial() {
		if (chartboost.hasCachedInterstitial()) {
			chartboost.showInterstitial();
		}
	}

	public void showChartBoostInterstitial(String location) {
		if (chartboost.hasCachedInterstitial(location)) {
			chartboost.showInterstitial(location);
		}
	}
	
	public void showChartBoostMoreApps(){
		chartboost.showMoreApps();
	}


	public void stopChartboostAds() {
		chartboost.clearCache();
	}
	
	
	/**
	 * NuttyAds API functions
	 */

	public void startNuttyAdsServices()
	{
		NuttyAds.getInstance().enableLogging(false);
		// Offerwall events are sent to Apsalar as OFFER>INSTALL>name, OFFER>UNINSTALL>name or
		// OFFER>CLICK>name>reward.
		NuttyAds.getInstance().setAdsOfferwallEventListener(new AdsOfferwallEventListener() {
			
			@Override
			public void onOfferAdUninstalled(String offerName, String offerReward) {
				Apsalar.event("OFFER>UNINSTALL>"+ offerName);
			}
			
			@Override
			public void onOfferAdInstalled(String offerName, String offerReward) {
				Apsalar.event("OFFER>INSTALL>"+ offerName);
			}
			
			@Override
			public void onOfferAdClicked(String offerName, String offerReward) {
				Apsalar.event("OFFER>CLICK>"+ offerName +">"+ offerReward);
			}
		});
		
		
		NuttyAds.getInstance().getEarnedRewardPoints(activity, new AdsEarnedRewardListener() {
			
			@Override
			public void earnedRewardPoints(final int points) {
				// The dialog and the coin update run together on the UI thread; points go into the
				// same totalVC that calculateScore adds to.
				activity.runOnUiThread(new Runnable() {
					
					@Override
					public void run() {
						new AdsEarnedRewardDialog("You have Earned <b><font color='red'>"+ points +" More Coins</font></b> by installing Partner Games",activity).show();
						SharedGameData.getInstance().player.totalVC += points;
					}
				});
			}
		});
		
		// Overlay ads are loaded here with the application context; showOverlayNuttyAd displays
		// one later.
		NuttyAds.getInstance().loadOverlayAds(activity.getApplicationContext(), "http://ads.example/AdNetwork/getAds.php?key=YOUR_AD_NETWORK_KEY", 0);
	}
	
	public void startNuttyOfferAdsService()
	{
		// The menu click is logged before the offerwall is loaded.
		Apsalar.event("MainMenu>MoreCoins>Click");
		NuttyAds.getInstance().loadOfferwallAds(activity, "http://ads.example/AdNetwork/getAds.php?key=YOUR_AD_NETWORK_KEY", 0);
	}
	
	public void showOverlayNuttyAd()
	{
		 ((MainActivity)Director.getInstance().getContext()).runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				 // Uses the engine's context cast to MainActivity rather than the activity field;
				 // each click is logged to Apsalar as Ad>name.
				 NuttyAds.getInstance().showOverlayAd( (MainActivity) Director.getInstance().getContext(),new AdsOverlayClickListener() {
					@Override
					public void onClick(int actionId, String adName)
		            {
		            	Apsalar.event("Ad>"+ adName);
		            }
			 	});
				
			}
		});
	}
	
	
	
	/**
	 * Tapjoy ADs API's
	 */
	public void startTapjoyAdvertiser()
	{
		TapjoyConnect.requestTapjoyConnect(activity,activity.getResources().getString(R.string.tapjoy_app_id), activity.getResources().getString(R.string.tapjoy_secret_key));
		// Registers this object as the earned-points notifier; its earnedTapPoints body is empty,
		// so Tapjoy points do not change the player's coins.
		TapjoyConnect.getTapjoyConnectInstance().setEarnedPointsNotifier(this);
		
	}
	
	@Override
	public void earnedTapPoints(int pointsEarned) {
	}

	
	public void sendApsalarEvent(String apsalarJsonName,Object value,String apsalarString)
	{
		// Wraps one key/value pair in a JSON object; if put throws JSONException the exception is
		// swallowed and no event is sent.
		try {
			JSONObject json = new JSONObject();
			json.put(apsalarJsonName, value);
			Apsalar.event(apsalarString, json);
		} catch (JSONException e) {}
	}
	
	
	/**
	 * Flurry Analystics service
	 */
	
	public void startFlurryServices()
	{
		FlurryAgent.onStartSession(activity, Director.getInstance().getContext().getResources().getString(R.string.flurry_api_key));
		FlurryAgent.setLogEnabled(true);
		// If the package lookup fails, versionName stays null and null is passed to Flurry.
		String versionName = null;
		try {
			versionName = Director.getInstance().getContext().getPackageManager().getPackageInfo(Director.getInstance().getContext().getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		FlurryAgent.setVersionName(versionName);
	    
	}
	
	public void stopFlurryServices()
	{
		// The session end is posted to the UI thread, while startFlurryServices runs on the
		// caller's thread.
		activity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				 FlurryAgent.onEndSession(activity);
			}
		});
	}
	
	public void logFlurryEvent(String eventName)
	{
		FlurryAgent.logEvent(eventName);
	}

	
	
	/**
	 * NuttyFeedback Services..
	 */
	public void startNuttyFeedbackServices()
	{
		NuttyAds.getInstance().enableLogging(false);
		NuttyFeedback.getInstance().initialize(Director.getInstance().getContext());
	}
	
	public void showNuttyFeedbackDialog()
	{
		((MainActivity)Director.getInstance().getContext()).runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				// Each feedback and rating button is logged to Apsalar as FEEDBACK>CLICK> followed
				// by the button's label.
				NuttyFeedback.getInstance().showFeedbackDialog(activity,new FeedbackEventListener() {
					
					@Override
					public void onFeedbackYesButtonClick() {
						Apsalar.event("FEEDBACK>CLICK>Yes");
					}
					
					@Override
					public void onFeedbackNoButtonClick() {
						Apsalar.event("FEEDBACK>CLICK>No");
					}
				},new FeedbackRatingsEventListener() {
					
					@Override
					public void onRateAppButtonClick() {
						Apsalar.event("FEEDBACK>CLICK>RateApp");
					}
					
					@Override
					public void onNoThanksButtonClick() {
						Apsalar.event("FEEDBACK>CLICK>NoThanks");
					}
				});
			}
		});
	}
	
}

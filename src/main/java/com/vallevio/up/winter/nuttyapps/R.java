package com.vallevio.up.winter.nuttyapps;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int colorBlack=0x7f060000;
        public static final int colorGray=0x7f060002;
        public static final int colorRed=0x7f060001;
        public static final int colorWhite=0x7f060003;
    }
    public static final class drawable {
        public static final int ads_button_cross_default=0x7f020000;
        public static final int ads_button_cross_pressed=0x7f020001;
        public static final int ads_button_cross_selector=0x7f020002;
        public static final int button_ad_close_default=0x7f020003;
        public static final int button_ad_close_pressed=0x7f020004;
        public static final int button_ad_close_selector=0x7f020005;
        public static final int button_close_default=0x7f020006;
        public static final int button_dialog_empty=0x7f020007;
        public static final int button_feedback_default=0x7f020008;
        public static final int button_morefun_default=0x7f020009;
        public static final int button_offerwall_default=0x7f02000a;
        public static final int button_playgame_default=0x7f02000b;
        public static final int button_store_default=0x7f02000c;
        public static final int close=0x7f02000d;
        public static final int endgame_background=0x7f02000e;
        public static final int facebook_icon=0x7f02000f;
        public static final int ic_action_search=0x7f020010;
        public static final int ic_launcher=0x7f020011;
        public static final int loading_animating_icon=0x7f020012;
        public static final int loading_background=0x7f020013;
        public static final int main_background=0x7f020014;
        public static final int offerwall_ad_loading_image=0x7f020015;
        public static final int offerwall_background=0x7f020016;
        public static final int offerwall_button_install_default=0x7f020017;
        public static final int offerwall_item_background=0x7f020018;
        public static final int offerwall_title=0x7f020019;
        public static final int particle_snow=0x7f02001a;
        public static final int store_background=0x7f02001b;
        public static final int store_buy_button=0x7f02001c;
        public static final int store_coin=0x7f02001d;
        public static final int store_list_shelf=0x7f02001e;
        public static final int store_title=0x7f02001f;
        public static final int store_unlock_everything=0x7f020020;
        public static final int texture_grid_items_1=0x7f020021;
        public static final int texture_grid_items_2=0x7f020022;
    }
    public static final class id {
        public static final int adsCloseButton=0x7f08000c;
        public static final int adsCrossButton=0x7f080001;
        public static final int adsFullScreenImage=0x7f08000b;
        public static final int adsImageView=0x7f080000;
        public static final int adsLoadingText=0x7f08000a;
        public static final int earnedMessageText=0x7f080004;
        public static final int earnedTextPanel=0x7f080002;
        public static final int earnedTitleText=0x7f080003;
        public static final int feedbackNoButton=0x7f080006;
        public static final int feedbackNoThanksButton=0x7f080009;
        public static final int feedbackRateAppButton=0x7f080008;
        public static final int feedbackRatingText=0x7f080007;
        public static final int feedbackYesButton=0x7f080005;
        public static final int iabAllItemsPriceText=0x7f080015;
        public static final int iabCoinImage=0x7f08000e;
        public static final int iabItemBuyButton=0x7f08000f;
        public static final int iabItemDescription=0x7f080011;
        public static final int iabItemTitle=0x7f080010;
        public static final int iabListShelfImage=0x7f08000d;
        public static final int iabPurchaseItemsListview=0x7f080018;
        public static final int iabPurchasedAllText=0x7f080014;
        public static final int iabStoreTitleImage=0x7f080017;
        public static final int iabTotalVCText=0x7f080016;
        public static final int iabUnlockAllButton=0x7f080013;
        public static final int iabUnlockAllPanel=0x7f080012;
        public static final int offerAdImage=0x7f080019;
        public static final int offerAdNameText=0x7f08001c;
        public static final int offerAdRewardText=0x7f08001d;
        public static final int offerAdsListPanel=0x7f08001f;
        public static final int offerInstallButton=0x7f08001b;
        public static final int offerListView=0x7f080020;
        public static final int offerRewardPanel=0x7f08001a;
        public static final int offerTitleImage=0x7f08001e;
        public static final int success_dialog_cancel=0x7f080023;
        public static final int success_dialog_checkbox=0x7f080022;
        public static final int success_dialog_ok=0x7f080024;
        public static final int textView1=0x7f080021;
    }
    public static final class layout {
        public static final int ads_dialog_landscape_layout=0x7f030000;
        public static final int ads_dialog_portrait_layout=0x7f030001;
        public static final int ads_earned_points_dialog_layout=0x7f030002;
        public static final int feedback_dialog_layout=0x7f030003;
        public static final int feedback_rating_dialog_layout=0x7f030004;
        public static final int full_ad_layout=0x7f030005;
        public static final int iab_list_item_layout=0x7f030006;
        public static final int iab_main_layout=0x7f030007;
        public static final int main=0x7f030008;
        public static final int offerwall_landscape_item_layout=0x7f030009;
        public static final int offerwall_landscape_layout=0x7f03000a;
        public static final int offerwall_portrait_item_layout=0x7f03000b;
        public static final int offerwall_portrait_layout=0x7f03000c;
        public static final int share_success_dialog_layout=0x7f03000d;
    }
    public static final class raw {
        public static final int background_final=0x7f040000;
        public static final int btn_click=0x7f040001;
        public static final int facebook_like_view=0x7f040002;
        public static final int texture_grid_items_1=0x7f040003;
        public static final int texture_grid_items_2=0x7f040004;
    }
    public static final class string {
        public static final int admob_app_id=0x7f05001f;
        public static final int android_test_canceled=0x7f05002a;
        public static final int android_test_item_unavailable=0x7f05002c;
        public static final int android_test_purchased=0x7f05002b;
        public static final int android_test_refunded=0x7f05002d;
        public static final int app_name=0x7f050000;
        public static final int apsalar_app_id=0x7f050017;
        public static final int apsalar_secret_key=0x7f050018;
        public static final int billing_not_supported_message=0x7f050021;
        public static final int billing_not_supported_title=0x7f050020;
        public static final int cancel=0x7f050013;
        public static final int cannot_connect_message=0x7f050025;
        public static final int cannot_connect_title=0x7f050024;
        public static final int chartboost_app_id=0x7f05001c;
        public static final int chartboost_app_signature=0x7f05001d;
        public static final int crittercism_app_id=0x7f050019;
        public static final int do_not_show_again=0x7f050011;
        public static final int earnedPointsTitle=0x7f050003;
        public static final int edit_subscriptions=0x7f05002e;
        public static final int facebook_app_id=0x7f05001b;
        public static final int facebook_pic_url=0x7f05001a;
        public static final int fb_post_success_msg=0x7f050014;
        public static final int feedbackMailErrorText=0x7f05000d;
        public static final int feedbackNoText=0x7f050006;
        public static final int feedbackOkText=0x7f050007;
        public static final int feedbackOopsText=0x7f05000b;
        public static final int feedbackRatingErrorText=0x7f05000c;
        public static final int feedbackRatingNoThanksText=0x7f05000a;
        public static final int feedbackRatingRateText=0x7f050009;
        public static final int feedbackRatingText1=0x7f05000e;
        public static final int feedbackRatingText2=0x7f05000f;
        public static final int feedbackRatingTitle=0x7f050008;
        public static final int feedbackTitlePrefix=0x7f050004;
        public static final int feedbackYesText=0x7f050005;
        public static final int flurry_api_key=0x7f05001e;
        public static final int hello=0x7f050010;
        public static final int help_url=0x7f050029;
        public static final int item_purchased=0x7f050028;
        public static final int learn_more=0x7f050027;
        public static final int loading=0x7f050001;
        public static final int noOfferAdsText=0x7f050002;
        public static final int ok=0x7f050012;
        public static final int restoring_transactions=0x7f050026;
        public static final int subscriptions_not_supported_message=0x7f050023;
        public static final int subscriptions_not_supported_title=0x7f050022;
        public static final int tapjoy_app_id=0x7f050015;
        public static final int tapjoy_secret_key=0x7f050016;
    }
    public static final class style {
        public static final int postProgressDialogStyle=0x7f070000;
    }
}

package io.sad.monster;

public final class R {
  private R() {}

  public static final class array {
    public static int list_id_test = 0x7f030003;

    private array() {}
  }

  public static final class color {
    public static int bg_center = 0x7f060021;

    public static int black = 0x7f060022;

    public static int blue_main = 0x7f060023;

    public static int button_ads_color = 0x7f06002e;

    public static int colorAccent = 0x7f060035;

    public static int colorAds = 0x7f060036;

    public static int colorGrayAds = 0x7f060037;

    public static int colorPrimary = 0x7f060038;

    public static int colorPrimaryDark = 0x7f060039;

    public static int colorWhite = 0x7f06003a;

    public static int color_bg_ads_native = 0x7f06003b;

    public static int color_bg_fail = 0x7f06003c;

    public static int color_black_15 = 0x7f06003d;

    public static int color_black_50 = 0x7f06003e;

    public static int color_button = 0x7f06003f;

    public static int color_center_button_app = 0x7f060040;

    public static int color_del_red = 0x7f060041;

    public static int color_end_button_app = 0x7f060042;

    public static int color_press_button_app = 0x7f060043;

    public static int color_start_button_app = 0x7f060044;

    public static int color_text_title = 0x7f060045;

    public static int colorindicator = 0x7f060046;

    public static int gntAdGreen = 0x7f0600a0;

    public static int gntBlack = 0x7f0600a1;

    public static int gntBlue = 0x7f0600a2;

    public static int gntGray = 0x7f0600a3;

    public static int gntGreen = 0x7f0600a4;

    public static int gntOutline = 0x7f0600a5;

    public static int gntRed = 0x7f0600a6;

    public static int gntTestBackgroundColor = 0x7f0600a7;

    public static int gntTestBackgroundColor2 = 0x7f0600a8;

    public static int gntWhite = 0x7f0600a9;

    public static int gray_ = 0x7f0600aa;

    public static int lightTransparent = 0x7f0600ad;

    public static int stockeCard = 0x7f06032f;

    public static int textColor = 0x7f060336;

    public static int text_exit = 0x7f060337;

    public static int white = 0x7f06033c;

    public static int whiteBlur = 0x7f06033d;

    private color() {}
  }

  public static final class dimen {
    public static int button_size = 0x7f07034c;

    public static int gnt_ad_indicator_bar_height = 0x7f07039f;

    public static int gnt_ad_indicator_bottom_margin = 0x7f0703a0;

    public static int gnt_ad_indicator_height = 0x7f0703a1;

    public static int gnt_ad_indicator_text_size = 0x7f0703a2;

    public static int gnt_ad_indicator_top_margin = 0x7f0703a3;

    public static int gnt_ad_indicator_width = 0x7f0703a4;

    public static int gnt_default_margin = 0x7f0703a5;

    public static int gnt_media_view_weight = 0x7f0703a6;

    public static int gnt_medium_cta_button_height = 0x7f0703a7;

    public static int gnt_medium_template_bottom_weight = 0x7f0703a8;

    public static int gnt_medium_template_top_weight = 0x7f0703a9;

    public static int gnt_no_margin = 0x7f0703aa;

    public static int gnt_no_size = 0x7f0703ab;

    public static int gnt_small_cta_button_height = 0x7f0703ac;

    public static int gnt_text_row_weight = 0x7f0703ad;

    public static int gnt_text_size_large = 0x7f0703ae;

    public static int gnt_text_size_small = 0x7f0703af;

    public static int height_full_ads = 0x7f0703b0;

    public static int height_native_ads = 0x7f0703b1;

    public static int height_native_small_ads = 0x7f0703b2;

    private dimen() {}
  }

  public static final class drawable {
    public static int ads = 0x7f08007a;

    public static int ads_bg_lib = 0x7f08007b;

    public static int ads_icon = 0x7f08007c;

    public static int ads_icon2 = 0x7f08007d;

    public static int background_bor = 0x7f080081;

    public static int bg_ads = 0x7f080085;

    public static int bg_ads_item = 0x7f080086;

    public static int bg_ads_item_native = 0x7f080087;

    public static int bg_ads_text = 0x7f080088;

    public static int bg_border_ad = 0x7f080089;

    public static int bg_button_ad_call = 0x7f08008d;

    public static int bg_button_ad_call_language = 0x7f08008e;

    public static int bg_card_ads = 0x7f080094;

    public static int bg_native_home = 0x7f0800a2;

    public static int bg_native_main = 0x7f0800a3;

    public static int bg_purcharse = 0x7f0800a7;

    public static int bg_text_ad = 0x7f0800ac;

    public static int bg_text_ad_2 = 0x7f0800ad;

    public static int gnt_outline_shape = 0x7f080106;

    public static int gnt_rounded_corners_shape = 0x7f080107;

    public static int ic_close = 0x7f080120;

    public static int ic_inapp = 0x7f080133;

    public static int ic_warning = 0x7f080165;

    public static int selector_bg_button_ads = 0x7f0801d5;

    public static int selector_btn_oki = 0x7f0801d6;

    public static int selector_button_exit = 0x7f0801d7;

    public static int selector_button_exit_ok = 0x7f0801d8;

    public static int selector_button_exit_transfer = 0x7f0801d9;

    public static int shape_bg_exit_dialog = 0x7f0801db;

    public static int shape_bg_exit_dialog3 = 0x7f0801dc;

    public static int shape_bg_native = 0x7f0801dd;

    private drawable() {}
  }

  public static final class id {
    public static int ad_advertiser = 0x7f0a005a;

    public static int ad_app_icon = 0x7f0a005b;

    public static int ad_body = 0x7f0a005c;

    public static int ad_call_to_action = 0x7f0a005d;

    public static int ad_choices_container = 0x7f0a005e;

    public static int ad_choices_container_load = 0x7f0a005f;

    public static int ad_headline = 0x7f0a0060;

    public static int ad_icon = 0x7f0a0061;

    public static int ad_media = 0x7f0a0062;

    public static int ad_stars = 0x7f0a0063;

    public static int ad_unit = 0x7f0a0064;

    public static int ad_unit_content = 0x7f0a0065;

    public static int ad_view = 0x7f0a0066;

    public static int banner_container = 0x7f0a0083;

    public static int btnCancel = 0x7f0a009d;

    public static int btnExit = 0x7f0a00a9;

    public static int cv = 0x7f0a011a;

    public static int cvAds = 0x7f0a011b;

    public static int fl_adplaceholder = 0x7f0a0166;

    public static int fl_shimemr = 0x7f0a0167;

    public static int frAds = 0x7f0a016e;

    public static int iv_close = 0x7f0a01ed;

    public static int layout_top = 0x7f0a0218;

    public static int line1 = 0x7f0a021e;

    public static int linearLayout = 0x7f0a0223;

    public static int ll_ads = 0x7f0a0226;

    public static int load_text = 0x7f0a0227;

    public static int menu_rate = 0x7f0a0246;

    public static int native_ad_body = 0x7f0a026c;

    public static int native_ad_call_to_action = 0x7f0a026d;

    public static int native_ad_icon = 0x7f0a026e;

    public static int native_ad_icon_load = 0x7f0a026f;

    public static int native_ad_media = 0x7f0a0270;

    public static int native_ad_social_context = 0x7f0a0271;

    public static int native_ad_sponsored_label = 0x7f0a0272;

    public static int native_ad_sponsored_label_load = 0x7f0a0273;

    public static int native_ad_title = 0x7f0a0274;

    public static int native_icon_view = 0x7f0a0275;

    public static int pb_team2 = 0x7f0a02a2;

    public static int progress = 0x7f0a02ad;

    public static int shimmer_container_banner = 0x7f0a02f9;

    public static int shimmer_container_native = 0x7f0a02fa;

    public static int shimmer_container_small_native = 0x7f0a02fb;

    public static int shimmer_layout = 0x7f0a02fc;

    public static int textAd = 0x7f0a033d;

    public static int textView = 0x7f0a0343;

    public static int textView2 = 0x7f0a0344;

    public static int textView3 = 0x7f0a0345;

    public static int tv_ad = 0x7f0a039a;

    public static int tv_ads = 0x7f0a039b;

    public static int tv_old_price = 0x7f0a03a9;

    public static int tv_price = 0x7f0a03ab;

    public static int tv_pucharse = 0x7f0a03ac;

    public static int view = 0x7f0a03b9;

    public static int view_split = 0x7f0a03bd;

    private id() {}
  }

  public static final class layout {
    public static int activity_splash = 0x7f0d0027;

    public static int admob_native_home_big = 0x7f0d002f;

    public static int custom_native = 0x7f0d0048;

    public static int dialog_inapp = 0x7f0d005e;

    public static int dialog_prepair_loading_ads = 0x7f0d0060;

    public static int dialog_prepair_loading_ads_2 = 0x7f0d0061;

    public static int fb_native_ad = 0x7f0d0065;

    public static int fb_native_ad_small = 0x7f0d0066;

    public static int item_load_native = 0x7f0d006e;

    public static int item_native = 0x7f0d006f;

    public static int layout_banner_control = 0x7f0d0071;

    public static int layout_inline_banner_control = 0x7f0d0073;

    public static int layout_native_control = 0x7f0d0074;

    public static int layout_native_fan = 0x7f0d0075;

    public static int layout_small_native_control = 0x7f0d0076;

    public static int load_big_native = 0x7f0d0077;

    public static int load_fb_banner = 0x7f0d0078;

    public static int load_fb_inline_banner = 0x7f0d0079;

    public static int load_fb_native = 0x7f0d007a;

    public static int load_fb_small_native = 0x7f0d007b;

    public static int load_native_fan = 0x7f0d007c;

    public static int load_normal_native = 0x7f0d007d;

    public static int native_admob_ad = 0x7f0d00b7;

    public static int native_exit1 = 0x7f0d00b8;

    public static int native_exit3 = 0x7f0d00b9;

    public static int native_view_custom_big_size = 0x7f0d00ba;

    public static int native_view_custom_normal_size = 0x7f0d00bb;

    public static int shimmer_banner = 0x7f0d00d1;

    public static int shimmer_banner_scale = 0x7f0d00d2;

    public static int shimmer_native_big = 0x7f0d00d3;

    public static int small_native_admod_ad = 0x7f0d00df;

    public static int view_dialog_exit1 = 0x7f0d00e5;

    public static int view_dialog_exit2 = 0x7f0d00e6;

    public static int view_dialog_exit3 = 0x7f0d00e7;

    private layout() {}
  }

  public static final class raw {
    public static int resume_loading = 0x7f120004;

    private raw() {}
  }

  public static final class string {
    public static int App_open_test = 0x7f130000;

    public static int admob_rewarded_id_test = 0x7f130024;

    public static int ads_admob_banner_gallery = 0x7f130025;

    public static int ads_admob_banner_home = 0x7f130026;

    public static int ads_admob_banner_image = 0x7f130027;

    public static int ads_admob_banner_main = 0x7f130028;

    public static int ads_admob_banner_more_feature = 0x7f130029;

    public static int ads_admob_banner_pdf = 0x7f13002a;

    public static int ads_admob_banner_welcome = 0x7f13002b;

    public static int ads_admob_inter_all = 0x7f13002c;

    public static int ads_admob_inter_splash = 0x7f13002d;

    public static int ads_admob_native_exit = 0x7f13002e;

    public static int ads_admob_native_feature = 0x7f13002f;

    public static int ads_admob_native_gallery = 0x7f130030;

    public static int ads_admob_native_home = 0x7f130031;

    public static int ads_admob_native_image = 0x7f130032;

    public static int ads_admob_native_language = 0x7f130033;

    public static int ads_admob_native_my_photo = 0x7f130034;

    public static int ads_admob_native_pdf = 0x7f130035;

    public static int ads_admob_native_welcome = 0x7f130036;

    public static int ads_admob_open_on_resume = 0x7f130037;

    public static int ads_admob_open_splash = 0x7f130038;

    public static int app_id = 0x7f130040;

    public static int app_open_test = 0x7f130042;

    public static int are_you_sure_you_want_to_exit = 0x7f130044;

    public static int banner_collapsible_home = 0x7f130045;

    public static int banner_collapsible_image = 0x7f130046;

    public static int banner_collapsible_language = 0x7f130047;

    public static int banner_collapsible_main = 0x7f130048;

    public static int banner_collapsible_pdf = 0x7f130049;

    public static int buy_now = 0x7f130054;

    public static int cancel = 0x7f13006e;

    public static int close = 0x7f130077;

    public static int exit = 0x7f1300ba;

    public static int id_ads_reward = 0x7f1300d7;

    public static int interstitial_ad_test = 0x7f1300de;

    public static int loading_ads = 0x7f1300e4;

    public static int loading_banner_ads = 0x7f1300e5;

    public static int native_test = 0x7f130162;

    public static int remove_ads = 0x7f13018c;

    public static int remove_all_anoying_ads_forever_by_just = 0x7f13018d;

    public static int well_comeback = 0x7f1301bf;

    private string() {}
  }

  public static final class style {
    public static int AdsAppTheme = 0x7f140000;

    public static int AppTheme = 0x7f14000a;

    public static int AppTheme_Ads = 0x7f14000b;

    public static int NoTitleDialog = 0x7f140149;

    private style() {}
  }

  public static final class xml {
    public static int network_security_config = 0x7f160004;

    private xml() {}
  }
}

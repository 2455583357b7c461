package com.tools.magnifyingglass;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int menu_down = 2130772007;

    public static int menu_pop_enter = 2130772008;

    public static int menu_pop_exit = 2130772009;

    public static int menu_up = 2130772010;
  }

  public static final class array {
    private array() {}

    public static int com_google_android_gms_fonts_certs = 2130903040;

    public static int com_google_android_gms_fonts_certs_dev = 2130903041;

    public static int com_google_android_gms_fonts_certs_prod = 2130903042;

    public static int preloaded_fonts = 2130903044;
  }

  public static final class attr {
    private attr() {}

    public static int grey_color_1 = 2130969187;

    public static int grey_color_2 = 2130969188;

    public static int grey_color_3 = 2130969189;

    public static int grey_color_4 = 2130969190;

    public static int grey_color_5 = 2130969191;

    public static int grey_color_6 = 2130969192;

    public static int primary_color = 2130969599;

    public static int ripple_color_light = 2130969626;

    public static int ripple_color_other = 2130969627;

    public static int secondary_color = 2130969646;

    public static int seekBarRotation = 2130969647;

    public static int splash_gradient_color_end = 2130969715;

    public static int splash_gradient_color_start = 2130969716;

    public static int text_color = 2130969861;

    public static int white_color = 2130969967;
  }

  public static final class color {
    private color() {}

    public static int black = 2131099682;

    public static int default_grey_color_1 = 2131099747;

    public static int default_grey_color_2 = 2131099748;

    public static int default_grey_color_3 = 2131099749;

    public static int default_grey_color_4 = 2131099750;

    public static int default_grey_color_5 = 2131099751;

    public static int default_grey_color_6 = 2131099752;

    public static int default_primary_color = 2131099753;

    public static int default_ripple_color_light = 2131099754;

    public static int default_ripple_color_other = 2131099755;

    public static int default_secondary_color = 2131099756;

    public static int default_splash_gradient_color_end = 2131099757;

    public static int default_splash_gradient_color_start = 2131099758;

    public static int default_text_color = 2131099759;

    public static int default_white = 2131099760;

    public static int fff4d3 = 2131099805;

    public static int pdf_second_color = 2131100448;

    public static int white = 2131100476;
  }

  public static final class dimen {
    private dimen() {}

    public static int fab_margin = 2131166107;
  }

  public static final class drawable {
    private drawable() {}

    public static int arrow_right = 2131230846;

    public static int background_item_color = 2131230850;

    public static int background_item_color_border = 2131230851;

    public static int banner_settings = 2131230852;

    public static int bg_btn_add_pdf_from_devices = 2131230858;

    public static int bg_btn_ok_dialog_ads_exper = 2131230859;

    public static int bg_btn_rate = 2131230860;

    public static int bg_button_add_from_gallery = 2131230863;

    public static int bg_button_camera = 2131230864;

    public static int bg_button_cancel = 2131230865;

    public static int bg_button_home = 2131230866;

    public static int bg_button_my_photo = 2131230867;

    public static int bg_check_normal = 2131230869;

    public static int bg_check_press = 2131230870;

    public static int bg_dialog_exit = 2131230871;

    public static int bg_dialog_rate = 2131230872;

    public static int bg_feedback = 2131230873;

    public static int bg_filter_normal = 2131230874;

    public static int bg_filter_selected = 2131230875;

    public static int bg_iap = 2131230876;

    public static int bg_item_photo = 2131230877;

    public static int bg_language_normal = 2131230878;

    public static int bg_language_press = 2131230879;

    public static int bg_manifier = 2131230880;

    public static int bg_native = 2131230881;

    public static int bg_native_un_corner = 2131230884;

    public static int bg_native_welcome = 2131230885;

    public static int bg_pdf_item = 2131230886;

    public static int bg_seekbar = 2131230888;

    public static int bg_seekbar_normal = 2131230889;

    public static int bg_select_stroke = 2131230890;

    public static int bg_select_stroke_active = 2131230891;

    public static int bg_tv_allow = 2131230894;

    public static int bg_tv_continue = 2131230895;

    public static int bg_tv_rate_normal = 2131230896;

    public static int bg_view_selected = 2131230897;

    public static int bottom_nav_background = 2131230898;

    public static int bottom_nav_background_rectangle = 2131230899;

    public static int btn_cancel_dialog = 2131230900;

    public static int btn_delete_dialog = 2131230905;

    public static int btn_ok_dialog = 2131230906;

    public static int dash_line = 2131230955;

    public static int dash_line_selected = 2131230956;

    public static int dialog_background = 2131230966;

    public static int filter_1 = 2131230968;

    public static int filter_10 = 2131230969;

    public static int filter_12 = 2131230970;

    public static int filter_13 = 2131230971;

    public static int filter_14 = 2131230972;

    public static int filter_16 = 2131230973;

    public static int filter_17 = 2131230974;

    public static int filter_2 = 2131230975;

    public static int filter_3 = 2131230976;

    public static int filter_4 = 2131230977;

    public static int filter_5 = 2131230978;

    public static int filter_7 = 2131230979;

    public static int filter_8 = 2131230980;

    public static int filter_9 = 2131230981;

    public static int gradient_button = 2131230986;

    public static int gradient_button_2 = 2131230987;

    public static int gradient_text_header = 2131230988;

    public static int ic_1_stars = 2131230989;

    public static int ic_2_stars = 2131230990;

    public static int ic_3_stars = 2131230991;

    public static int ic_4_stars = 2131230992;

    public static int ic_5_stars = 2131230993;

    public static int ic_add_more_text = 2131230994;

    public static int ic_add_text = 2131230995;

    public static int ic_arrow_left = 2131230997;

    public static int ic_arrow_right = 2131230998;

    public static int ic_back = 2131230999;

    public static int ic_blink = 2131231000;

    public static int ic_camera = 2131231001;

    public static int ic_camera_rotate = 2131231002;

    public static int ic_change_language = 2131231003;

    public static int ic_checkbox_selected = 2131231004;

    public static int ic_checkbox_unselected = 2131231005;

    public static int ic_close = 2131231008;

    public static int ic_close_v2 = 2131231009;

    public static int ic_color = 2131231010;

    public static int ic_delete = 2131231011;

    public static int ic_delete_menu = 2131231012;

    public static int ic_done = 2131231013;

    public static int ic_down_arrow = 2131231014;

    public static int ic_draw = 2131231015;

    public static int ic_english = 2131231016;

    public static int ic_eraser = 2131231017;

    public static int ic_expand = 2131231018;

    public static int ic_facebook = 2131231019;

    public static int ic_feedback = 2131231020;

    public static int ic_filters = 2131231021;

    public static int ic_flash = 2131231022;

    public static int ic_freeze = 2131231023;

    public static int ic_french = 2131231024;

    public static int ic_german = 2131231025;

    public static int ic_hindi = 2131231026;

    public static int ic_instagram = 2131231028;

    public static int ic_italian = 2131231029;

    public static int ic_japanese = 2131231030;

    public static int ic_korea = 2131231032;

    public static int ic_launcher_background = 2131231033;

    public static int ic_launcher_foreground = 2131231034;

    public static int ic_maximize = 2131231038;

    public static int ic_more_option_pdf = 2131231039;

    public static int ic_next = 2131231044;

    public static int ic_no_image = 2131231045;

    public static int ic_no_photo = 2131231046;

    public static int ic_opacity = 2131231047;

    public static int ic_open_more_features = 2131231048;

    public static int ic_pdf = 2131231049;

    public static int ic_photo = 2131231050;

    public static int ic_polish = 2131231051;

    public static int ic_portugal = 2131231052;

    public static int ic_premium = 2131231053;

    public static int ic_radio_selected = 2131231054;

    public static int ic_radio_unselected = 2131231055;

    public static int ic_rate = 2131231056;

    public static int ic_redo = 2131231057;

    public static int ic_save_freeze = 2131231059;

    public static int ic_seekbar_light = 2131231061;

    public static int ic_seekbar_normal = 2131231062;

    public static int ic_seekbar_zoom = 2131231063;

    public static int ic_setting = 2131231064;

    public static int ic_share = 2131231065;

    public static int ic_share_menu = 2131231066;

    public static int ic_snapchat = 2131231067;

    public static int ic_spanish = 2131231068;

    public static int ic_star_active = 2131231069;

    public static int ic_star_inactive = 2131231070;

    public static int ic_stroke = 2131231071;

    public static int ic_stroke_size = 2131231072;

    public static int ic_tiktok = 2131231073;

    public static int ic_tutorial = 2131231074;

    public static int ic_undo = 2131231075;

    public static int ic_viet_nam = 2131231076;

    public static int ic_zoom_focus = 2131231078;

    public static int ic_zoom_in = 2131231079;

    public static int ic_zoom_in_notifi = 2131231080;

    public static int ic_zoom_out = 2131231081;

    public static int img_app_name_in_home = 2131231082;

    public static int img_best_experience = 2131231083;

    public static int img_dialog_before_consent = 2131231084;

    public static int img_line_below_title_in_iap = 2131231085;

    public static int img_magnifier = 2131231086;

    public static int img_native_exit = 2131231087;

    public static int img_no_ads = 2131231088;

    public static int img_no_pdf = 2131231089;

    public static int img_scan_pdf_to_text = 2131231090;

    public static int img_shadow_native_exit = 2131231091;

    public static int img_tutorial_1 = 2131231092;

    public static int img_tutorial_2 = 2131231093;

    public static int img_tutorial_3 = 2131231094;

    public static int img_tutorial_4 = 2131231095;

    public static int img_tutorial_5 = 2131231096;

    public static int img_tutorial_6 = 2131231097;

    public static int img_tutorial_7 = 2131231098;

    public static int img_welcome_and_tutorial_1 = 2131231099;

    public static int img_welcome_and_tutorial_2 = 2131231100;

    public static int img_welcome_and_tutorial_3 = 2131231101;

    public static int logo_app_in_notifi = 2131231102;

    public static int my_photo = 2131231170;

    public static int pdf_magnifier = 2131231184;

    public static int ripple_light_item_borderless = 2131231185;

    public static int ripple_primary_color_item_borderless = 2131231186;

    public static int seekbar_progress_bg = 2131231188;

    public static int setting = 2131231194;

    public static int solid_line = 2131231198;

    public static int solid_line_selected = 2131231199;

    public static int splash_bg = 2131231200;

    public static int splash_gradient = 2131231201;

    public static int tutorial = 2131231207;
  }

  public static final class font {
    private font() {}

    public static int be_vietnam = 2131296256;

    public static int be_vietnam_bold = 2131296257;

    public static int be_vietnam_medium = 2131296258;

    public static int be_vietnam_semibold = 2131296259;

    public static int blinker_extrabold = 2131296260;

    public static int poppins = 2131296261;

    public static int poppins_bold = 2131296262;

    public static int poppins_medium = 2131296263;

    public static int poppins_semibold = 2131296264;

    public static int roboto = 2131296265;

    public static int roboto_bold = 2131296266;
  }

  public static final class id {
    private id() {}

    public static int CW270 = 2131361796;

    public static int CW90 = 2131361797;

    public static int ad_advertiser = 2131361882;

    public static int ad_app_icon = 2131361883;

    public static int ad_body = 2131361884;

    public static int ad_call_to_action = 2131361885;

    public static int ad_headline = 2131361888;

    public static int ad_icon = 2131361889;

    public static int ad_media = 2131361890;

    public static int ad_stars = 2131361891;

    public static int ad_unit_content = 2131361893;

    public static int ad_view = 2131361894;

    public static int add_text_color_picker_recycler_view = 2131361896;

    public static int add_text_done_tv = 2131361897;

    public static int add_text_edit_text = 2131361898;

    public static int animationView = 2131361909;

    public static int av_loading_indicators = 2131361921;

    public static int btnAddDraw = 2131361942;

    public static int btnAddFromDevice = 2131361943;

    public static int btnAddFromGallery = 2131361944;

    public static int btnAddMoreText = 2131361945;

    public static int btnAddText = 2131361946;

    public static int btnBack = 2131361947;

    public static int btnCamera = 2131361948;

    public static int btnCancel = 2131361949;

    public static int btnChangeLanguages = 2131361950;

    public static int btnClose = 2131361951;

    public static int btnCloseAddText = 2131361952;

    public static int btnCloseFilter = 2131361953;

    public static int btnColor = 2131361954;

    public static int btnDashStroke = 2131361955;

    public static int btnDelete = 2131361956;

    public static int btnDone = 2131361957;

    public static int btnDoneAddText = 2131361958;

    public static int btnDoneFilter = 2131361959;

    public static int btnEraser = 2131361960;

    public static int btnFacebook = 2131361962;

    public static int btnFeedback = 2131361963;

    public static int btnFilter = 2131361964;

    public static int btnFlash = 2131361965;

    public static int btnFreeze = 2131361966;

    public static int btnGoBack = 2131361967;

    public static int btnGoNext = 2131361968;

    public static int btnHome = 2131361969;

    public static int btnIap = 2131361970;

    public static int btnImageMagnifier = 2131361971;

    public static int btnInstagram = 2131361972;

    public static int btnMagnifier = 2131361973;

    public static int btnMaximize = 2131361974;

    public static int btnMore = 2131361975;

    public static int btnMyPhotos = 2131361976;

    public static int btnNext = 2131361977;

    public static int btnOk = 2131361978;

    public static int btnOpacity = 2131361979;

    public static int btnOpenMoreFeatures = 2131361980;

    public static int btnPdfManifier = 2131361981;

    public static int btnPhoto = 2131361982;

    public static int btnRateApp = 2131361983;

    public static int btnRedo = 2131361984;

    public static int btnRotateCamera = 2131361985;

    public static int btnSave = 2131361986;

    public static int btnSettings = 2131361987;

    public static int btnShare = 2131361988;

    public static int btnShareApp = 2131361989;

    public static int btnShowTutorial = 2131361990;

    public static int btnSize = 2131361991;

    public static int btnSkip = 2131361992;

    public static int btnSnapchat = 2131361993;

    public static int btnSolidStroke = 2131361994;

    public static int btnStroke = 2131361995;

    public static int btnTiktok = 2131361996;

    public static int btnTutorial = 2131361997;

    public static int btnUndo = 2131361998;

    public static int btnZoom = 2131361999;

    public static int btn_album = 2131362000;

    public static int btn_back = 2131362001;

    public static int btn_check = 2131362002;

    public static int btn_continue = 2131362003;

    public static int btn_delete_item_pdf = 2131362004;

    public static int btn_more = 2131362005;

    public static int btn_select = 2131362006;

    public static int btn_share_item_pdf = 2131362007;

    public static int cameraRoot = 2131362014;

    public static int cameraView = 2131362015;

    public static int card_view = 2131362018;

    public static int cbSelectAll = 2131362020;

    public static int changeColorDrawRoot = 2131362029;

    public static int changeSizeDrawRoot = 2131362030;

    public static int changeStrokeRoot = 2131362031;

    public static int clickLayout = 2131362037;

    public static int color_picker_view = 2131362044;

    public static int dots_indicator = 2131362103;

    public static int edtFeedback = 2131362122;

    public static int filterRoot = 2131362142;

    public static int filtersRoot = 2131362143;

    public static int fragment_album = 2131362159;

    public static int freezeRoot = 2131362161;

    public static int guideLineCenterVertical = 2131362181;

    public static int icAddDraw = 2131362193;

    public static int icAddMoreText = 2131362194;

    public static int icAddText = 2131362195;

    public static int icColor = 2131362196;

    public static int icDashStroke = 2131362197;

    public static int icDelete = 2131362198;

    public static int icEraser = 2131362199;

    public static int icFacebook = 2131362200;

    public static int icFeedback = 2131362201;

    public static int icFilter = 2131362202;

    public static int icFreeze = 2131362203;

    public static int icInstagram = 2131362204;

    public static int icMore = 2131362205;

    public static int icOpacity = 2131362206;

    public static int icPhoto = 2131362207;

    public static int icSelected = 2131362208;

    public static int icShare = 2131362209;

    public static int icSize = 2131362210;

    public static int icSnapchat = 2131362211;

    public static int icSolidStroke = 2131362212;

    public static int icStroke = 2131362213;

    public static int icTiktok = 2131362214;

    public static int icZoom = 2131362215;

    public static int ic_change_languages = 2131362216;

    public static int ic_rate_app = 2131362217;

    public static int ic_select = 2131362218;

    public static int ic_share_app = 2131362219;

    public static int ic_star_1 = 2131362220;

    public static int ic_star_2 = 2131362221;

    public static int ic_star_3 = 2131362222;

    public static int ic_star_4 = 2131362223;

    public static int ic_star_5 = 2131362224;

    public static int imgAppName = 2131362232;

    public static int imgBack = 2131362233;

    public static int imgBestExperience = 2131362234;

    public static int imgBlink = 2131362235;

    public static int imgColor = 2131362236;

    public static int imgEdit = 2131362237;

    public static int imgFilter = 2131362238;

    public static int imgFlag = 2131362239;

    public static int imgFreeze = 2131362240;

    public static int imgGoto = 2131362241;

    public static int imgIconNext = 2131362242;

    public static int imgIconZoom = 2131362243;

    public static int imgLogoApp = 2131362244;

    public static int imgMagnifierImage = 2131362245;

    public static int imgMyPhotos = 2131362246;

    public static int imgNoAds = 2131362247;

    public static int imgNoPhoto = 2131362248;

    public static int imgPdfMagnifier = 2131362249;

    public static int imgPreview = 2131362252;

    public static int imgRoot = 2131362253;

    public static int imgScanText = 2131362254;

    public static int imgToMagnify = 2131362255;

    public static int imgTutorial = 2131362256;

    public static int imgTutorial1 = 2131362257;

    public static int imgTutorial2 = 2131362258;

    public static int imgTutorial3 = 2131362259;

    public static int imgTutorial4 = 2131362260;

    public static int imgTutorial5 = 2131362261;

    public static int imgTutorial6 = 2131362262;

    public static int imgTutorial7 = 2131362263;

    public static int imgZoomIn = 2131362264;

    public static int imgZoomOut = 2131362265;

    public static int img_album = 2131362266;

    public static int img_dialog = 2131362267;

    public static int img_emoji = 2131362268;

    public static int img_exit = 2131362269;

    public static int img_photo = 2131362270;

    public static int img_shadow = 2131362271;

    public static int img_thumb = 2131362272;

    public static int layoutAddDraw = 2131362292;

    public static int layoutBestExperience = 2131362293;

    public static int layoutBottomAddText = 2131362294;

    public static int layoutBottomNav = 2131362295;

    public static int layoutBtnRate = 2131362296;

    public static int layoutCamera = 2131362297;

    public static int layoutContainer = 2131362298;

    public static int layoutContent = 2131362299;

    public static int layoutEmpty = 2131362300;

    public static int layoutFree = 2131362301;

    public static int layoutNoAds = 2131362302;

    public static int layoutNonFree = 2131362303;

    public static int layoutScanText = 2131362304;

    public static int layoutTop = 2131362305;

    public static int layoutTopAddText = 2131362306;

    public static int layoutTopBar = 2131362307;

    public static int layoutTopBarFilter = 2131362308;

    public static int layoutTopBarNormal = 2131362309;

    public static int layoutTopDrawing = 2131362310;

    public static int layoutUpgrade = 2131362311;

    public static int layout_ads = 2131362312;

    public static int layout_ads_above = 2131362313;

    public static int layout_ads_below_magnifier = 2131362314;

    public static int layout_ads_top = 2131362315;

    public static int layout_content = 2131362316;

    public static int layout_exit = 2131362317;

    public static int layout_headline = 2131362318;

    public static int layout_language = 2131362319;

    public static int layout_next = 2131362320;

    public static int layout_no_data = 2131362321;

    public static int layout_permission_allow = 2131362322;

    public static int layout_permission_setting = 2131362323;

    public static int layout_progress = 2131362324;

    public static int layout_rate_us = 2131362325;

    public static int layout_select = 2131362326;

    public static int layout_star = 2131362327;

    public static int layout_top = 2131362328;

    public static int line1 = 2131362334;

    public static int line2 = 2131362335;

    public static int lineBelowTitle = 2131362337;

    public static int loottie_view = 2131362344;

    public static int magnifierLayout = 2131362347;

    public static int menu_rate = 2131362374;

    public static int my_fragment = 2131362411;

    public static int native_view = 2131362422;

    public static int native_view_above = 2131362423;

    public static int native_view_below_magnifier = 2131362424;

    public static int native_view_top = 2131362425;

    public static int notificationRoot = 2131362444;

    public static int parent_view = 2131362462;

    public static int pb_team2 = 2131362466;

    public static int pdfName = 2131362467;

    public static int pdfView = 2131362468;

    public static int progressBar = 2131362478;

    public static int recyclerview = 2131362487;

    public static int rvAddTextColorRoot = 2131362499;

    public static int rvColorAddText = 2131362500;

    public static int rvColorDraw = 2131362501;

    public static int rvFilters = 2131362502;

    public static int rvFiltersRoot = 2131362503;

    public static int rvIap = 2131362504;

    public static int rvMyPdf = 2131362505;

    public static int rvMyPhoto = 2131362506;

    public static int rv_photo = 2131362507;

    public static int sbLight = 2131362511;

    public static int sbLightWrapper = 2131362512;

    public static int sbOpacity = 2131362513;

    public static int sbSize = 2131362514;

    public static int sbZoom = 2131362515;

    public static int selectedRoot = 2131362549;

    public static int shimmer_container_banner = 2131362553;

    public static int shimmer_layout = 2131362556;

    public static int slideViewpager = 2131362565;

    public static int slide_img = 2131362566;

    public static int text_header = 2131362630;

    public static int tutorial1Root = 2131362660;

    public static int tutorial2Root = 2131362661;

    public static int tutorial3Root = 2131362662;

    public static int tutorial4Root = 2131362663;

    public static int tutorial5Root = 2131362664;

    public static int tutorial6Root = 2131362665;

    public static int tutorial7Root = 2131362666;

    public static int tvAppName = 2131362667;

    public static int tvChangeLanguagesTitle = 2131362668;

    public static int tvContent1 = 2131362669;

    public static int tvContent2 = 2131362670;

    public static int tvDashStroke = 2131362671;

    public static int tvFeedbackTitle = 2131362672;

    public static int tvFree = 2131362673;

    public static int tvHintFree = 2131362674;

    public static int tvLanguage = 2131362675;

    public static int tvLanguageSelected = 2131362676;

    public static int tvLater = 2131362677;

    public static int tvLoadAds = 2131362678;

    public static int tvMagnifier = 2131362679;

    public static int tvMyPhoto = 2131362680;

    public static int tvNameFree = 2131362681;

    public static int tvNext = 2131362682;

    public static int tvNoPhoto = 2131362683;

    public static int tvNumberOfPage = 2131362684;

    public static int tvQuestion = 2131362686;

    public static int tvRateAppTitle = 2131362687;

    public static int tvResult = 2131362688;

    public static int tvSaveSuccessfully = 2131362689;

    public static int tvSelectAll = 2131362690;

    public static int tvShareAppTitle = 2131362691;

    public static int tvShareWithMyFriends = 2131362692;

    public static int tvSolidStroke = 2131362693;

    public static int tvTitle = 2131362694;

    public static int tvTitle1 = 2131362695;

    public static int tvTitle2 = 2131362696;

    public static int tvTutorial = 2131362697;

    public static int tvTutorial1 = 2131362698;

    public static int tvTutorial1Hint = 2131362699;

    public static int tvTutorial2 = 2131362700;

    public static int tvTutorial2Hint = 2131362701;

    public static int tvTutorial3 = 2131362702;

    public static int tvTutorial3Hint = 2131362703;

    public static int tvTutorial4 = 2131362704;

    public static int tvTutorial4Hint = 2131362705;

    public static int tvTutorial5 = 2131362706;

    public static int tvTutorial5Hint = 2131362707;

    public static int tvTutorial6 = 2131362708;

    public static int tvTutorial6Hint = 2131362709;

    public static int tvTutorial7 = 2131362710;

    public static int tvTutorial7Hint = 2131362711;

    public static int tvTutorialContent = 2131362712;

    public static int tvWaiting = 2131362713;

    public static int tv_ad = 2131362714;

    public static int tv_ads = 2131362715;

    public static int tv_album = 2131362716;

    public static int tv_allow = 2131362717;

    public static int tv_best = 2131362718;

    public static int tv_cancel = 2131362719;

    public static int tv_count = 2131362720;

    public static int tv_date = 2131362721;

    public static int tv_description = 2131362722;

    public static int tv_exit = 2131362723;

    public static int tv_guide = 2131362724;

    public static int tv_later = 2131362725;

    public static int tv_like_it = 2131362726;

    public static int tv_name = 2131362727;

    public static int tv_num_photo = 2131362728;

    public static int tv_open_setting = 2131362730;

    public static int tv_price = 2131362731;

    public static int tv_rate = 2131362733;

    public static int tv_size = 2131362734;

    public static int tv_title = 2131362735;

    public static int txt_exit_title = 2131362736;

    public static int view_end = 2131362746;

    public static int view_selected = 2131362748;

    public static int view_top = 2131362750;

    public static int view_unselected = 2131362756;

    public static int zoomRoot = 2131362772;
  }

  public static final class layout {
    private layout() {}

    public static int activity_edit_photo = 2131558428;

    public static int activity_gallery = 2131558429;

    public static int activity_home = 2131558430;

    public static int activity_iap = 2131558431;

    public static int activity_intro = 2131558432;

    public static int activity_language = 2131558433;

    public static int activity_main = 2131558434;

    public static int activity_my_photo = 2131558435;

    public static int activity_pdf_magnifier = 2131558436;

    public static int activity_save_successfull = 2131558437;

    public static int activity_settings = 2131558438;

    public static int activity_splash_screen = 2131558440;

    public static int activity_your_pdf = 2131558441;

    public static int add_text_dialog = 2131558442;

    public static int admob_native_btn_above_corner = 2131558444;

    public static int admob_native_btn_below_corner = 2131558445;

    public static int admob_native_button_above = 2131558446;

    public static int admob_native_language = 2131558448;

    public static int admob_native_language_above = 2131558449;

    public static int admob_native_language_normal = 2131558450;

    public static int admob_native_normal = 2131558451;

    public static int admob_native_normal_btn_above = 2131558452;

    public static int admob_native_normal_btn_below = 2131558453;

    public static int admob_native_normal_nomedia = 2131558454;

    public static int admob_native_small = 2131558455;

    public static int admob_native_welcome = 2131558456;

    public static int admob_native_welcome_btn_below = 2131558457;

    public static int album_item = 2131558458;

    public static int color_picker_item_list = 2131558465;

    public static int dialog_ads_experiment = 2131558488;

    public static int dialog_cancel_and_ok = 2131558489;

    public static int dialog_exit_app = 2131558490;

    public static int dialog_exit_app_btn_above = 2131558491;

    public static int dialog_exit_app_normal_btn_above = 2131558492;

    public static int dialog_exit_app_normal_btn_below = 2131558493;

    public static int dialog_need_permission = 2131558495;

    public static int dialog_rate = 2131558498;

    public static int fragment_album = 2131558503;

    public static int fragment_gallery = 2131558504;

    public static int fragment_language = 2131558505;

    public static int item_color_draw = 2131558506;

    public static int item_filter = 2131558507;

    public static int item_intro = 2131558508;

    public static int item_language = 2131558509;

    public static int item_pdf = 2131558512;

    public static int layout_custom_notify = 2131558514;

    public static int payment_item = 2131558603;

    public static int photo_item = 2131558604;

    public static int shimmer_native_big = 2131558611;

    public static int shimmer_native_big_above = 2131558612;

    public static int shimmer_native_language = 2131558613;

    public static int shimmer_native_language_normal = 2131558614;

    public static int shimmer_native_normal = 2131558615;

    public static int shimmer_native_normal_btn_above = 2131558616;

    public static int shimmer_native_normal_btn_below = 2131558617;

    public static int shimmer_native_normal_nomedia = 2131558618;

    public static int shimmer_native_small = 2131558619;

    public static int shimmer_native_welcome = 2131558620;

    public static int shimmer_native_welcome_btn_below = 2131558621;

    public static int short_tutorial_dialog = 2131558622;

    public static int tutorial_dialog = 2131558628;
  }

  public static final class menu {
    private menu() {}

    public static int pdf_menu = 2131689472;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 2131755008;

    public static int ic_launcher_foreground = 2131755009;

    public static int ic_launcher_round = 2131755010;
  }

  public static final class raw {
    private raw() {}

    public static int arrow_json = 2131886080;

    public static int best_value_json = 2131886081;

    public static int magnifier = 2131886083;

    public static int splash_lottie = 2131886085;
  }

  public static final class string {
    private string() {}

    public static int _100_free = 2131951617;

    public static int _1_open_settings = 2131951618;

    public static int _2_tap_permissions = 2131951619;

    public static int _3_turn_on_camera = 2131951620;

    public static int add_draw = 2131951648;

    public static int add_from_device = 2131951649;

    public static int add_from_gallery = 2131951650;

    public static int add_text = 2131951651;

    public static int all = 2131951673;

    public static int all_your_changes_will_be_deleted_are_you_sure_you_want_to_exit = 2131951674;

    public static int allow = 2131951675;

    public static int allow_magnifier_glass_to_access_camera = 2131951676;

    public static int allow_magnifying_glass_to_access_photos_media_and_files_on_your_device = 2131951677;

    public static int allow_storage = 2131951678;

    public static int app_name = 2131951681;

    public static int best_experience = 2131951690;

    public static int best_rating_we_can_get = 2131951691;

    public static int brightness = 2131951698;

    public static int brightness_upper = 2131951699;

    public static int camera = 2131951701;

    public static int camera_permission_are_needed_to_use_the_magnifier = 2131951702;

    public static int cancel = 2131951726;

    public static int cant_share = 2131951727;

    public static int change_languages = 2131951728;

    public static int check_out_my_app_at = 2131951732;

    public static int click_this_button_to_zoom_in_exponentially_even_when_you_have_dragged_the_horizontal_bar_all_the_way = 2131951734;

    public static int color = 2131951738;

    public static int com_google_firebase_crashlytics_mapping_file_id = 2131951739;

    public static int continues = 2131951781;

    public static int dash = 2131951783;

    public static int delete = 2131951786;

    public static int delete_error = 2131951787;

    public static int delete_successfully = 2131951788;

    public static int discover_more_useful_features_of_the_app = 2131951789;

    public static int do_you_want_to_delete_selected_pdf = 2131951790;

    public static int do_you_want_to_delete_selected_photo = 2131951791;

    public static int do_you_want_to_improve_your_ad_experience = 2131951792;

    public static int do_you_want_to_save_this_photo = 2131951793;

    public static int done = 2131951794;

    public static int english = 2131951796;

    public static int eraser = 2131951797;

    public static int error = 2131951798;

    public static int error_file = 2131951800;

    public static int exit = 2131951802;

    public static int facebook = 2131951806;

    public static int feedback = 2131951811;

    public static int file_not_found = 2131951812;

    public static int filters = 2131951813;

    public static int first_fragment_label = 2131951814;

    public static int flash = 2131951815;

    public static int free = 2131951816;

    public static int freeze = 2131951817;

    public static int freeze_the_image_to_see_more_details_then_you_can_save_to_the_gallery = 2131951818;

    public static int gcm_defaultSenderId = 2131951819;

    public static int get_started = 2131951820;

    public static int give_us_feedback = 2131951821;

    public static int give_us_your_feedback = 2131951822;

    public static int google_api_key = 2131951823;

    public static int google_app_id = 2131951824;

    public static int google_crash_reporting_api_key = 2131951825;

    public static int google_storage_bucket = 2131951826;

    public static int hello_blank_fragment = 2131951827;

    public static int home = 2131951829;

    public static int image_magnifier = 2131951832;

    public static int include_ads = 2131951834;

    public static int input_here = 2131951836;

    public static int instagram = 2131951837;

    public static int it_s_empty_here = 2131951839;

    public static int language = 2131951841;

    public static int later = 2131951842;

    public static int light_up_objects_you_re_magnifying = 2131951843;

    public static int locale_en = 2131951846;

    public static int locale_es = 2131951847;

    public static int locale_fr = 2131951848;

    public static int locale_ge = 2131951849;

    public static int locale_hi = 2131951850;

    public static int locale_it = 2131951851;

    public static int locale_jp = 2131951852;

    public static int locale_ko = 2131951853;

    public static int locale_pl = 2131951854;

    public static int locale_pt = 2131951855;

    public static int locale_vi = 2131951856;

    public static int locale_zh = 2131951857;

    public static int magnifier_plus = 2131951873;

    public static int magnifying_glass = 2131951874;

    public static int magnifying_glass_npremium = 2131951875;

    public static int make_the_image_lighter_or_darker_by_dragging_the_slider = 2131951876;

    public static int monthly_subscription_will_be_auto_renewable_cancel_anytime = 2131951900;

    public static int more_features = 2131951901;

    public static int more_features_and_full_tutorial_upper = 2131951902;

    public static int my_photo = 2131951965;

    public static int my_photos = 2131951966;

    public static int next = 2131951972;

    public static int no_ads = 2131951973;

    public static int no_files_yet = 2131951974;

    public static int no_thanks = 2131951975;

    public static int oh_we_re_sorry = 2131951988;

    public static int ok = 2131951989;

    public static int opacity = 2131951991;

    public static int open_settings = 2131951992;

    public static int other = 2131951993;

    public static int pdf_file_magnifier = 2131951999;

    public static int pdf_magnifier = 2131952000;

    public static int permission_required = 2131952001;

    public static int photo = 2131952002;

    public static int please_wait_loading = 2131952003;

    public static int previous = 2131952004;

    public static int project_id = 2131952005;

    public static int quit = 2131952006;

    public static int rate = 2131952009;

    public static int rate_this_app = 2131952010;

    public static int rating_guide = 2131952011;

    public static int result = 2131952014;

    public static int save = 2131952022;

    public static int save_successfully = 2131952023;

    public static int scan_pdf_to_text_will_be_updated_in_january_2024 = 2131952024;

    public static int second_fragment_label = 2131952029;

    public static int see_tiny_things_easily = 2131952030;

    public static int select_all = 2131952031;

    public static int select_image_you_want_to_add = 2131952032;

    public static int select_language = 2131952033;

    public static int settings = 2131952035;

    public static int share = 2131952036;

    public static int share_app = 2131952037;

    public static int share_error = 2131952038;

    public static int share_with_my_friends = 2131952039;

    public static int size = 2131952042;

    public static int skip = 2131952043;

    public static int snapchat = 2131952044;

    public static int solid = 2131952045;

    public static int stroke = 2131952047;

    public static int super_zoom = 2131952048;

    public static int tab_again_exit = 2131952051;

    public static int take_a_picture_of_the_objects_you_re_magnifying_then_you_can_edit_the_photo_and_save_it = 2131952052;

    public static int thank_you = 2131952054;

    public static int this_action_may_contain_advertisement = 2131952055;

    public static int tiktok = 2131952056;

    public static int title_activity_settings = 2131952057;

    public static int tutorials = 2131952058;

    public static int tv_content_1_dialog_ads_exper = 2131952059;

    public static int tv_content_2_dialog_ads_exper = 2131952060;

    public static int we_offer_you_the_most_bargain_price = 2131952062;

    public static int why_do_we_need_permission = 2131952064;

    public static int x1 = 2131952065;

    public static int you_need_to_install_the_application_to_use_this_feature = 2131952066;

    public static int you_sure_exit = 2131952067;

    public static int your_draw_will_be_delete_do_you_want_to_exit = 2131952068;

    public static int your_filter_will_be_deleted_do_you_want_to_exit = 2131952069;

    public static int your_support_is_precious = 2131952070;

    public static int your_text_will_be_delete_do_you_want_to_exit = 2131952071;

    public static int zoom = 2131952072;

    public static int zoom_in_on_what_you_want_by_dragging_the_bar_horizontally = 2131952073;

    public static int zoom_in_zoom_out = 2131952074;

    public static int zoom_in_zoom_out_upper = 2131952075;
  }

  public static final class style {
    private style() {}

    public static int Base_Theme_MagnifyingGlass = 2132017242;

    public static int BottomSheetDialog = 2132017437;

    public static int CustomBottomSheetDialogTheme = 2132017441;

    public static int CustomBottomSheetStyle = 2132017442;

    public static int Default_Theme = 2132017443;

    public static int Theme_MagnifyingGlass = 2132017774;

    public static int bottomSheetStyleWrapper = 2132018334;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] VerticalSeekBar = new int[] {
      2130969647
    };

    public static int VerticalSeekBar_seekBarRotation = 0;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 2132148224;

    public static int data_extraction_rules = 2132148225;

    public static int remote_config_defaults = 2132148229;

    public static int shared_file_path = 2132148230;
  }
}

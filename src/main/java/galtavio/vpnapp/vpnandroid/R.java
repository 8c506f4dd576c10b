package galtavio.vpnapp.vpnandroid;

/** Auto-generated R class for VPN module resources */
public final class R {
    private R() {}

    public static final class string {
        private string() {}

        public static final int AUTH = 0x7f120000;
        public static final int Authenticating_server = 0x7f120001;
        public static final int CONNECTED = 0x7f120002;
        public static final int Congratulations = 0x7f120003;
        public static final int Connect = 0x7f120004;
        public static final int Connected = 0x7f120005;
        public static final int Connected_a = 0x7f120006;
        public static final int Connecting = 0x7f120007;
        public static final int Connecting_a = 0x7f120008;
        public static final int DISCONNECTED = 0x7f120009;
        public static final int Disconnected = 0x7f12000a;
        public static final int NONETWORK = 0x7f12000b;
        public static final int No_network = 0x7f12000c;
        public static final int RECONNECTING = 0x7f12000d;
        public static final int Reconnecting = 0x7f12000e;
        public static final int WAIT = 0x7f120011;
        public static final int Waiting_for_server = 0x7f120012;
        public static final int _00 = 0x7f120013;
        public static final int _26 = 0x7f120014;
        public static final int _56 = 0x7f120015;
        public static final int _text_plain = 0x7f120016;
        public static final int adFailedToLoad = 0x7f120047;
        public static final int ad_attribution_av = 0x7f120048;
        public static final int ad_clicked = 0x7f120049;
        public static final int ad_dismiss_full = 0x7f12004a;
        public static final int ad_failed_to_show = 0x7f12004b;
        public static final int ad_fullscreen_content = 0x7f12004c;
        public static final int ad_recorded_impression = 0x7f12004d;
        public static final int ad_showed_fullscreen = 0x7f12004e;
        public static final int ad_was_loaded = 0x7f12004f;
        public static final int admob_ad_unit_id_av = 0x7f120056;
        public static final int admob_app_id_av = 0x7f120057;
        public static final int admob_interstitial_id_av = 0x7f120058;
        public static final int admob_native_av = 0x7f120059;
        public static final int admob_rewarded_av = 0x7f12005a;
        public static final int adopened = 0x7f12005b;
        public static final int alert = 0x7f12005e;
        public static final int all_servers = 0x7f120060;
        public static final int android = 0x7f120064;
        public static final int androidResource = 0x7f120065;
        public static final int app_name_av = 0x7f120069;
        public static final int applicationToken = 0x7f12006d;
        public static final int asia_server = 0x7f120078;
        public static final int australia = 0x7f120079;
        public static final int authenticationCheck = 0x7f12007f;
        public static final int backSlash = 0x7f120082;
        public static final int byteIn = 0x7f120097;
        public static final int byteOut = 0x7f120098;
        public static final int canada = 0x7f12009a;
        public static final int cancel_av = 0x7f12009c;
        public static final int canceled = 0x7f1200a0;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f1200bc;
        public static final int connected = 0x7f1200d5;
        public static final int connecting = 0x7f1200d6;
        public static final int connection_close_confirm = 0x7f1200d7;
        public static final int content_description = 0x7f1200dd;
        public static final int continue_button_content_1 = 0x7f1200de;
        public static final int continue_button_content_2 = 0x7f1200df;
        public static final int continue_button_promo_1 = 0x7f1200e0;
        public static final int continue_button_promo_2 = 0x7f1200e1;
        public static final int continue_button_promo_3 = 0x7f1200e2;
        public static final int country_name = 0x7f1200f0;
        public static final int default_web_client_id = 0x7f120106;
        public static final int disconnect_first = 0x7f12010f;
        public static final int double_colon = 0x7f120117;
        public static final int dummy_token = 0x7f120119;
        public static final int duration_av = 0x7f12011d;
        public static final int earned_the_reward = 0x7f12011e;
        public static final int error_av = 0x7f120129;
        public static final int fcm_sender_id_av = 0x7f12018b;
        public static final int format_ip_address = 0x7f120194;
        public static final int format_ping = 0x7f120195;
        public static final int format_speed = 0x7f120196;
        public static final int france = 0x7f120197;
        public static final int gcm_defaultSenderId = 0x7f12019a;
        public static final int germany = 0x7f12019e;
        public static final int google_api_key = 0x7f1201a0;
        public static final int google_app_id = 0x7f1201a1;
        public static final int google_crash_reporting_api_key = 0x7f1201a2;
        public static final int google_storage_bucket = 0x7f1201a3;
        public static final int india = 0x7f1201bc;
        public static final int invalidDevice = 0x7f1201c2;
        public static final int japan = 0x7f1201cf;
        public static final int korea = 0x7f1201d6;
        public static final int lastPacketReceive = 0x7f1201d8;
        public static final int loading = 0x7f1201db;
        public static final int location_av = 0x7f1201de;
        public static final int no_av = 0x7f120257;
        public static final int no_internet_av = 0x7f12025f;
        public static final int notification_message = 0x7f120269;
        public static final int notification_title_av = 0x7f12026a;
        public static final int offer_not_subscribed_yet = 0x7f12026e;
        public static final int onAdClose = 0x7f120277;
        public static final int privacy_link_av = 0x7f12029b;
        public static final int privacy_policy = 0x7f12029c;
        public static final int privacy_policy_menu = 0x7f12029d;
        public static final int product_id_sub_av = 0x7f12029f;
        public static final int product_id_sub_promo_av = 0x7f1202a0;
        public static final int project_id = 0x7f1202a2;
        public static final int rate_us = 0x7f1202b4;
        public static final int restore = 0x7f1202c7;
        public static final int rewarded_ad_not_ready = 0x7f1202c9;
        public static final int rewarded_alert_message = 0x7f1202ca;
        public static final int servers_list = 0x7f1202ec;
        public static final int shareAppMessage = 0x7f1202f3;
        public static final int share_to_others = 0x7f1202f4;
        public static final int smart_location = 0x7f1202fa;
        public static final int some_thing_went_wrong = 0x7f1202fb;
        public static final int state_av = 0x7f12030b;
        public static final int subscription_content_middle = 0x7f120322;
        public static final int subscription_content_one = 0x7f120323;
        public static final int subscription_content_promo_1 = 0x7f120324;
        public static final int subscription_content_promo_2 = 0x7f120325;
        public static final int subscription_content_two = 0x7f120326;
        public static final int subscription_text_content = 0x7f120327;
        public static final int sweden = 0x7f120329;
        public static final int term_of_use = 0x7f12032d;
        public static final int terms_of_service = 0x7f12032e;
        public static final int tos_link_av = 0x7f120341;
        public static final int tryDifferentServer = 0x7f120343;
        public static final int two_zero = 0x7f120346;
        public static final int united_states = 0x7f120349;
        public static final int vpn = 0x7f12035c;
        public static final int watch_video = 0x7f12036b;
        public static final int yes_av = 0x7f12036e;
        public static final int zer = 0x7f12036f;
        public static final int zero_values = 0x7f120370;
    }

    public static final class drawable {
        private drawable() {}

        public static final int argentina = 0x7f08007d;
        public static final int argentina_round = 0x7f08007e;
        public static final int australia = 0x7f08007f;
        public static final int australia_round = 0x7f080080;
        public static final int av_bang_round_flag = 0x7f080081;
        public static final int av_china_flag = 0x7f080082;
        public static final int avpn_asia_circle = 0x7f080085;
        public static final int avpn_bangladesh = 0x7f080086;
        public static final int avpn_hongkong_circular = 0x7f080087;
        public static final int avpn_indonesia = 0x7f080088;
        public static final int avpn_indonesia_circle = 0x7f080089;
        public static final int avpn_japan = 0x7f08008a;
        public static final int avpn_japan_circle = 0x7f08008b;
        public static final int avpn_logo = 0x7f08008c;
        public static final int avpn_nav_icon = 0x7f08008d;
        public static final int avpn_ok = 0x7f08008e;
        public static final int avpn_peru = 0x7f08008f;
        public static final int avpn_ukraine = 0x7f080090;
        public static final int avpn_ukraine_circle = 0x7f080091;
        public static final int avpn_vector_check = 0x7f080092;
        public static final int avpn_vietnam = 0x7f080093;
        public static final int avpn_vietnam_circle = 0x7f080094;
        public static final int bg_main_av_vpn = 0x7f080095;
        public static final int brazil = 0x7f080096;
        public static final int brazil_round = 0x7f080097;
        public static final int canada = 0x7f0800a0;
        public static final int canada_round = 0x7f0800a1;
        public static final int cancel_av = 0x7f0800a2;
        public static final int china_round = 0x7f0800a3;
        public static final int drawer_dots = 0x7f0800bc;
        public static final int ellipse_empty_av = 0x7f0800bd;
        public static final int ellipse_filled_av = 0x7f0800be;
        public static final int gnt_outline_shape_av = 0x7f08010e;
        public static final int gnt_rounded_corners_shape_av = 0x7f08010f;
        public static final int hongkong = 0x7f080112;
        public static final int hungary = 0x7f080113;
        public static final int hungary_round = 0x7f080114;
        public static final int i_lock = 0x7f080115;
        public static final int ic_launcher_background_vpn_av = 0x7f080118;
        public static final int ic_launcher_foreground_vpn_av = 0x7f080119;
        public static final int icon_location = 0x7f08012d;
        public static final int icons_arrow = 0x7f08012f;
        public static final int img_button = 0x7f080130;
        public static final int india = 0x7f080131;
        public static final int india_round = 0x7f080132;
        public static final int iv_subs = 0x7f080133;
        public static final int lock_two = 0x7f080134;
        public static final int map_av = 0x7f08013d;
        public static final int mexico = 0x7f080148;
        public static final int mexico_round = 0x7f080149;
        public static final int nativead_bg_av_vpn = 0x7f08016f;
        public static final int peru_round = 0x7f08017d;
        public static final int power_button = 0x7f08017e;
        public static final int power_button_cloud_av_vpn = 0x7f08017f;
        public static final int power_button_connecting = 0x7f080180;
        public static final int progress_inner_line = 0x7f080181;
        public static final int progress_value_av_vpn = 0x7f080182;
        public static final int radio_selected = 0x7f080184;
        public static final int radio_unselected = 0x7f080185;
        public static final int rectangle_country = 0x7f080186;
        public static final int rectangle_select_server = 0x7f080187;
        public static final int refresh_button = 0x7f080188;
        public static final int republic_korea = 0x7f080189;
        public static final int republic_korea_rounded = 0x7f08018a;
        public static final int russian_federation = 0x7f08018b;
        public static final int russian_federation_round = 0x7f08018c;
        public static final int side_drawer_bar = 0x7f08018d;
        public static final int signal_0 = 0x7f08018e;
        public static final int signal_1 = 0x7f08018f;
        public static final int signal_2 = 0x7f080190;
        public static final int signal_3 = 0x7f080191;
        public static final int signal_4 = 0x7f080192;
        public static final int singapore = 0x7f080193;
        public static final int singapore_round = 0x7f080194;
        public static final int thailand = 0x7f080196;
        public static final int thailand_round = 0x7f080197;
        public static final int uk = 0x7f08019a;
        public static final int uk_round = 0x7f08019b;
        public static final int usa = 0x7f08019c;
        public static final int usa_round = 0x7f08019d;
        public static final int vector_back_av = 0x7f08019e;
        public static final int vector_clock = 0x7f08019f;
        public static final int vector_close_av = 0x7f0801a0;
        public static final int vector_cross = 0x7f0801a1;
        public static final int vector_info_fill = 0x7f0801a2;
        public static final int vector_send = 0x7f0801a3;
        public static final int vector_signals = 0x7f0801a4;
        public static final int vector_thumb_up = 0x7f0801a5;
        public static final int vector_verified_user = 0x7f0801a6;
        public static final int vertical_flag = 0x7f0801a7;
    }

    public static final class color {
        private color() {}

        public static final int bg_color_av = 0x7f060023;
        public static final int black_av = 0x7f060024;
        public static final int colorThemeWhite = 0x7f060035;
        public static final int drawer_blue_av = 0x7f06006d;
        public static final int gnt_ad_green_av = 0x7f06007b;
        public static final int gnt_black_av = 0x7f06007c;
        public static final int gnt_blue_av = 0x7f06007d;
        public static final int gnt_gray_av = 0x7f06007e;
        public static final int gnt_green_av = 0x7f06007f;
        public static final int gnt_outline_av = 0x7f060080;
        public static final int gnt_red_av = 0x7f060081;
        public static final int gnt_test_background_color_2_av = 0x7f060082;
        public static final int gnt_test_background_color_av = 0x7f060083;
        public static final int gnt_white_av = 0x7f060084;
        public static final int gray_av = 0x7f060085;
        public static final int icon_vpn_background = 0x7f060089;
        public static final int progress_blue_av = 0x7f06027d;
        public static final int purple_200_av = 0x7f06027e;
        public static final int purple_500_av = 0x7f06027f;
        public static final int purple_700_av = 0x7f060280;
        public static final int sky_blue_av = 0x7f060288;
        public static final int teal_200_av = 0x7f060290;
        public static final int teal_700_av = 0x7f060291;
        public static final int text_shadow_av = 0x7f060292;
        public static final int tv_color_list_av = 0x7f060295;
        public static final int tv_green_av = 0x7f060296;
        public static final int white_av = 0x7f060297;
    }

    public static final class id {
        private id() {}

        public static final int ad_advertiserAv = 0x7f0a0047;
        public static final int ad_app_icon_av = 0x7f0a0048;
        public static final int ad_body_av = 0x7f0a0049;
        public static final int ad_call_to_action_av = 0x7f0a004a;
        public static final int ad_headline_av = 0x7f0a004b;
        public static final int ad_media_av = 0x7f0a004c;
        public static final int ad_price = 0x7f0a004d;
        public static final int ad_stars_av = 0x7f0a004e;
        public static final int ad_store_av = 0x7f0a004f;
        public static final int banner_ad_server = 0x7f0a0065;
        public static final int banner_ad_view_av = 0x7f0a0066;
        public static final int btnPower = 0x7f0a0078;
        public static final int btnSubscribe = 0x7f0a0079;
        public static final int btnSubscription = 0x7f0a007a;
        public static final int cc_Server = 0x7f0a0081;
        public static final int cc_inner = 0x7f0a0082;
        public static final int circle_one = 0x7f0a0090;
        public static final int circle_three = 0x7f0a0091;
        public static final int circle_two = 0x7f0a0092;
        public static final int containerAv = 0x7f0a009d;
        public static final int countryImage = 0x7f0a00a5;
        public static final int countryName = 0x7f0a00a6;
        public static final int exo_player = 0x7f0a00f6;
        public static final int ibNo = 0x7f0a0133;
        public static final int ibYes = 0x7f0a0134;
        public static final int ivAnimation = 0x7f0a0145;
        public static final int ivCloseBill = 0x7f0a0146;
        public static final int ivCloseSub = 0x7f0a0147;
        public static final int ivConfig = 0x7f0a0148;
        public static final int ivLock = 0x7f0a0149;
        public static final int ivLogo = 0x7f0a014a;
        public static final int iv_back_av = 0x7f0a014b;
        public static final int iv_close_av = 0x7f0a014c;
        public static final int iv_continue_av = 0x7f0a014d;
        public static final int iv_continue_sub = 0x7f0a014e;
        public static final int iv_country = 0x7f0a014f;
        public static final int iv_menu_av = 0x7f0a0150;
        public static final int iv_radio = 0x7f0a0151;
        public static final int iv_signal = 0x7f0a0152;
        public static final int llTextAv = 0x7f0a0160;
        public static final int ll_Bottom_av = 0x7f0a0161;
        public static final int ll_connected = 0x7f0a0162;
        public static final int ll_country_1 = 0x7f0a0163;
        public static final int ll_dots_av = 0x7f0a0164;
        public static final int ll_left_connected = 0x7f0a0165;
        public static final int ll_privacy_policy_av = 0x7f0a0166;
        public static final int ll_rate_us_av = 0x7f0a0167;
        public static final int ll_right_connected = 0x7f0a0168;
        public static final int ll_server = 0x7f0a0169;
        public static final int ll_share_av = 0x7f0a016a;
        public static final int ll_term_service_av = 0x7f0a016b;
        public static final int ll_top = 0x7f0a016c;
        public static final int ll_vpn_country = 0x7f0a016d;
        public static final int mainLayoutAv = 0x7f0a0170;
        public static final int map_av = 0x7f0a0171;
        public static final int menuLayer = 0x7f0a018b;
        public static final int nativeAdLayoutAv = 0x7f0a01ae;
        public static final int nativeViewAv = 0x7f0a01af;
        public static final int progressRefresh = 0x7f0a01db;
        public static final int progressbar_promo = 0x7f0a01de;
        public static final int progressbar_subscription = 0x7f0a01df;
        public static final int recyclerview_av = 0x7f0a01e4;
        public static final int serverFlag = 0x7f0a0206;
        public static final int serverName = 0x7f0a0207;
        public static final int swipe_refresh = 0x7f0a0235;
        public static final int titleTop = 0x7f0a0258;
        public static final int tvAllServers = 0x7f0a0266;
        public static final int tvCancelAv = 0x7f0a0267;
        public static final int tvConfig = 0x7f0a0268;
        public static final int tvContent = 0x7f0a0269;
        public static final int tvPrivacyAv = 0x7f0a026a;
        public static final int tvRestoreAv = 0x7f0a026b;
        public static final int tvSpeed = 0x7f0a026c;
        public static final int tvSubContent = 0x7f0a026d;
        public static final int tvTOSAv = 0x7f0a026e;
        public static final int tvTextAv = 0x7f0a026f;
        public static final int tvTimeAv = 0x7f0a0270;
        public static final int tvTitleTextAv = 0x7f0a0271;
        public static final int tvTop2 = 0x7f0a0272;
        public static final int tvTopAv = 0x7f0a0273;
        public static final int tvWatchAdAv = 0x7f0a0274;
        public static final int tv_country_name = 0x7f0a0275;
        public static final int view = 0x7f0a027e;
        public static final int view0 = 0x7f0a027f;
        public static final int view1 = 0x7f0a0280;
        public static final int viewAv = 0x7f0a0281;
        public static final int view_1 = 0x7f0a0282;
        public static final int viewpager_av = 0x7f0a0289;
    }

    public static final class dimen {
        private dimen() {}

        public static final int gnt_ad_indicator_bar_height = 0x7f0703b5;
        public static final int gnt_ad_indicator_bottom_margin = 0x7f0703b6;
        public static final int gnt_ad_indicator_height = 0x7f0703b7;
        public static final int gnt_ad_indicator_text_size = 0x7f0703b8;
        public static final int gnt_ad_indicator_top_margin = 0x7f0703b9;
        public static final int gnt_ad_indicator_width = 0x7f0703ba;
        public static final int gnt_default_margin = 0x7f0703bb;
        public static final int gnt_media_view_weight = 0x7f0703bc;
        public static final int gnt_medium_cta_button_height = 0x7f0703bd;
        public static final int gnt_medium_template_bottom_weight = 0x7f0703be;
        public static final int gnt_medium_template_top_weight = 0x7f0703bf;
        public static final int gnt_no_margin = 0x7f0703c0;
        public static final int gnt_no_size = 0x7f0703c1;
        public static final int gnt_small_cta_button_height = 0x7f0703c2;
        public static final int gnt_text_row_weight = 0x7f0703c3;
        public static final int gnt_text_size_large = 0x7f0703c4;
        public static final int gnt_text_size_small = 0x7f0703c5;
        public static final int size_sample = 0x7f070598;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_billing_main_av = 0x7f0d001c;
        public static final int activity_main_av_vpn = 0x7f0d001d;
        public static final int activity_servers_list = 0x7f0d001e;
        public static final int activity_subscription_view_av = 0x7f0d001f;
        public static final int dialog_layout = 0x7f0d0034;
        public static final int fragment_home_av = 0x7f0d0041;
        public static final int item_text_av_vpn = 0x7f0d0043;
        public static final int menu_left_drawer = 0x7f0d0057;
        public static final int native_ad_av = 0x7f0d0076;
        public static final int rewarded_ad_dialog_vpn_av = 0x7f0d0087;
        public static final int server_list_item = 0x7f0d008c;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int ic_launcher_round_vpn_av = 0x7f0f0004;
        public static final int ic_launcher_vpn_av = 0x7f0f0005;
        public static final int icon_vpn = 0x7f0f0006;
        public static final int icon_vpn_foreground = 0x7f0f0007;
        public static final int icon_vpn_round = 0x7f0f0008;
    }

    public static final class raw {
        private raw() {}

        public static final int offer_anim = 0x7f110001;
        public static final int vpn_anim = 0x7f110002;
        public static final int vpn_mob = 0x7f110003;
        public static final int vpn_tab = 0x7f110004;
    }

    public static final class xml {
        private xml() {}

        public static final int av_data_extraction_rules_vpn = 0x7f150001;
        public static final int av_file_paths_vpn = 0x7f150002;
        public static final int backup_rules_vpn_av = 0x7f150003;
        public static final int network_security_config_vpn_av = 0x7f150005;
    }

    public static final class array {
        private array() {}

        public static final int subscription_array = 0x7f030004;
    }

    public static final class font {
        private font() {}

        public static final int bold_outfit_avpn = 0x7f090000;
        public static final int bold_poppins_avpn = 0x7f090001;
        public static final int extrabold_outfit_avpn = 0x7f090002;
        public static final int medium_poppins_avpn = 0x7f090003;
        public static final int regular_outfit_avpn = 0x7f090004;
        public static final int regular_poppins_avpn = 0x7f090005;
    }

    public static final class style {
        private style() {}

        public static final int Theme_AndroidVpn = 0x7f13020a;
        public static final int Theme_AndroidVpn_AdAttribution = 0x7f13020b;
    }
}

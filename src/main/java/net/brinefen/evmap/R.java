package net.brinefen.evmap;

public final class R {

    private R() {
    }

    public static final class anim {
        public static int chargeprice_dialog_enter = 2130771992;
        public static int chargeprice_dialog_exit = 2130771993;

        private anim() {
        }
    }

    public static final class array {
        public static int pref_chargeprice_currencies = 2130903041;
        public static int pref_darkmode_names = 2130903042;
        public static int pref_darkmode_values = 2130903043;
        public static int pref_data_source_names = 2130903044;
        public static int pref_data_source_values = 2130903045;
        public static int pref_map_provider_names = 2130903046;
        public static int pref_map_provider_values = 2130903047;
        public static int pref_search_provider_names = 2130903048;
        public static int pref_search_provider_values = 2130903049;
        public static int pref_units_names = 2130903050;
        public static int pref_units_values = 2130903051;

        private array() {
        }
    }

    public static final class attr {
        public static int customDestination = 2130968995;
        public static int defaultToAll = 2130969016;
        public static int showAllButton = 2130969939;
        public static int updatesContinuously = 2130970253;

        private attr() {
        }
    }

    public static final class bool {
        public static int bottom_sheet_collapsible = 2131034116;

        private bool() {
        }
    }

    public static final class color {
        public static int android_auto_accent = 2131099681;
        public static int available = 2131099684;
        public static int background = 2131099685;
        public static int chargeprice_alert = 2131099712;
        public static int chargeprice_info = 2131099713;
        public static int chargeprice_lock = 2131099714;
        public static int chargeprice_star = 2131099715;
        public static int charger_100kw = 2131099716;
        public static int charger_100kw_dark = 2131099717;
        public static int charger_11kw = 2131099718;
        public static int charger_20kw = 2131099719;
        public static int charger_43kw = 2131099720;
        public static int charger_low = 2131099721;
        public static int charging = 2131099722;
        public static int chip_background = 2131099723;
        public static int colorOnPrimaryContainer = 2131099725;
        public static int colorOnSecondaryContainer = 2131099726;
        public static int colorPrimary = 2131099727;
        public static int colorPrimaryContainer = 2131099728;
        public static int colorPrimaryDark = 2131099729;
        public static int colorSecondary = 2131099730;
        public static int colorSecondaryContainer = 2131099731;
        public static int colorSecondaryDark = 2131099732;
        public static int delete_red = 2131099735;
        public static int gauge_active = 2131099783;
        public static int gauge_inactive = 2131099784;
        public static int gauge_middle = 2131099785;
        public static int hint_text_color = 2131099788;
        public static int ic_launcher_background = 2131099789;
        public static int logo_tint_night = 2131099791;
        public static int my_tariff_background = 2131100638;
        public static int pager_unselected = 2131100644;
        public static int some_available = 2131100660;
        public static int status_bar_scrim = 2131100661;
        public static int unavailable = 2131100671;
        public static int unknown = 2131100672;

        private color() {
        }
    }

    public static final class dimen {
        public static int detail_corner_radius = 2131165337;
        public static int detail_corner_radius_negative = 2131165338;
        public static int directions_fab_translationx = 2131165339;
        public static int expand_toggle_padding_large = 2131165342;
        public static int expand_toggle_padding_small = 2131165343;
        public static int gallery_height = 2131165348;
        public static int gallery_height_with_margin = 2131165349;
        public static int layers_fab_top_padding = 2131165360;
        public static int map_toolbar_width = 2131166065;
        public static int match_parent = 2131166087;
        public static int peek_height = 2131166341;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int android_auto = 2131230850;
        public static int bar_graph = 2131230853;
        public static int branded_tariff_background = 2131230858;
        public static int button_outline = 2131230867;
        public static int circle = 2131230869;
        public static int circle_bg_autocomplete = 2131230870;
        public static int circle_bg_logo = 2131230871;
        public static int collage_bw = 2131230872;
        public static int expand_toggle = 2131230880;
        public static int expand_toggle_icon = 2131230881;
        public static int gallery_divider = 2131230882;
        public static int ic_about = 2131230883;
        public static int ic_add = 2131230884;
        public static int ic_address = 2131230885;
        public static int ic_android_auto = 2131230886;
        public static int ic_appicon_notification = 2131230887;
        public static int ic_arrow_back = 2131230888;
        public static int ic_arrow_forward = 2131230891;
        public static int ic_car = 2131230898;
        public static int ic_check = 2131230899;
        public static int ic_checkbox_checked = 2131230900;
        public static int ic_checkbox_unchecked = 2131230901;
        public static int ic_close = 2131230904;
        public static int ic_collapse = 2131230905;
        public static int ic_compass = 2131230906;
        public static int ic_connector_ccs_typ1 = 2131230907;
        public static int ic_connector_ccs_typ2 = 2131230908;
        public static int ic_connector_cee_blau = 2131230909;
        public static int ic_connector_cee_rot = 2131230910;
        public static int ic_connector_chademo = 2131230911;
        public static int ic_connector_mcs = 2131230912;
        public static int ic_connector_schuko = 2131230913;
        public static int ic_connector_supercharger = 2131230914;
        public static int ic_connector_typ1 = 2131230915;
        public static int ic_connector_typ2 = 2131230916;
        public static int ic_connector_unknown = 2131230917;
        public static int ic_cost = 2131230918;
        public static int ic_delete = 2131230919;
        public static int ic_developer = 2131230920;
        public static int ic_directions = 2131230921;
        public static int ic_edit = 2131230922;
        public static int ic_expand = 2131230923;
        public static int ic_fault_report = 2131230926;
        public static int ic_fav = 2131230927;
        public static int ic_fav_no = 2131230928;
        public static int ic_filter = 2131230929;
        public static int ic_filter_no = 2131230930;
        public static int ic_help = 2131230931;
        public static int ic_history = 2131230932;
        public static int ic_hours = 2131230933;
        public static int ic_launcher_background = 2131230935;
        public static int ic_launcher_foreground = 2131230936;
        public static int ic_launcher_monochrome = 2131230937;
        public static int ic_layers = 2131230938;
        public static int ic_license = 2131230939;
        public static int ic_lightning = 2131230940;
        public static int ic_link = 2131230941;
        public static int ic_location = 2131230942;
        public static int ic_manage_filter_profiles = 2131230946;
        public static int ic_map = 2131230947;
        public static int ic_map_marker = 2131230948;
        public static int ic_map_marker_charging = 2131230949;
        public static int ic_map_marker_charging_highlight = 2131230950;
        public static int ic_map_marker_charging_highlight_mini = 2131230951;
        public static int ic_map_marker_charging_highlight_multiple = 2131230952;
        public static int ic_map_marker_charging_mini = 2131230953;
        public static int ic_map_marker_charging_multiple = 2131230954;
        public static int ic_map_marker_fault = 2131230955;
        public static int ic_map_marker_fav = 2131230956;
        public static int ic_navigation = 2131230962;
        public static int ic_network = 2131230963;
        public static int ic_operator = 2131230964;
        public static int ic_parking = 2131230965;
        public static int ic_payment = 2131230966;
        public static int ic_paypal = 2131230967;
        public static int ic_place_type_airport = 2131230968;
        public static int ic_place_type_default = 2131230969;
        public static int ic_place_type_train = 2131230970;
        public static int ic_powered_by_fronyx = 2131230971;
        public static int ic_refresh = 2131230972;
        public static int ic_remove = 2131230973;
        public static int ic_reorder = 2131230974;
        public static int ic_save = 2131230975;
        public static int ic_search = 2131230976;
        public static int ic_search_off = 2131230978;
        public static int ic_select_all = 2131230979;
        public static int ic_select_none = 2131230980;
        public static int ic_settings = 2131230981;
        public static int ic_settings_data_source = 2131230982;
        public static int ic_settings_ui = 2131230983;
        public static int ic_share = 2131230984;
        public static int ic_shortcut_fav = 2131230985;
        public static int ic_tesla = 2131230986;
        public static int ic_verified = 2131230987;
        public static int intro_anim = 2131230989;
        public static int intro_anim_finished = 2131230990;
        public static int intro_anim_onboarding = 2131230991;
        public static int intro_static = 2131230992;
        public static int mapbox_logo = 2131231028;
        public static int marker_cluster_bg = 2131231048;
        public static int my_tariff_background = 2131231132;
        public static int rounded_rect = 2131231148;
        public static int rounded_rect_16dp = 2131231149;
        public static int rounded_rect_24dp = 2131231150;
        public static int rounded_rect_4dp = 2131231151;
        public static int rounded_rect_8dp = 2131231152;
        public static int selectable_opaque_background = 2131231153;

        private drawable() {
        }
    }

    public static final class id {
        public static int about = 2131296270;
        public static int about_libraries = 2131296280;
        public static int about_libraries_dest = 2131296281;
        public static int action_about_to_donateFragment = 2131296321;
        public static int action_about_to_github_sponsors = 2131296322;
        public static int action_favs_to_map = 2131296333;
        public static int action_map_to_data_settings = 2131296335;
        public static int action_map_to_filterFragment = 2131296336;
        public static int action_map_to_filterProfilesFragment = 2131296337;
        public static int action_map_to_opensource_donations = 2131296338;
        public static int action_onboarding_to_map = 2131296345;
        public static int action_opensource_donations_to_donate = 2131296346;
        public static int action_opensource_donations_to_github_sponsors = 2131296347;
        public static int amu_text = 2131296358;
        public static int animation_view = 2131296362;
        public static int app_logo = 2131296365;
        public static int background = 2131296378;
        public static int backward = 2131296380;
        public static int bottom_sheet = 2131296389;
        public static int btnAll = 2131296399;
        public static int btnCancel = 2131296400;
        public static int btnChargeprice = 2131296401;
        public static int btnChargerWebsite = 2131296402;
        public static int btnClose = 2131296403;
        public static int btnDelete = 2131296404;
        public static int btnDonate = 2131296405;
        public static int btnEdit = 2131296406;
        public static int btnGetStarted = 2131296407;
        public static int btnGithubSponsors = 2131296408;
        public static int btnLogin = 2131296409;
        public static int btnNone = 2131296410;
        public static int btnOK = 2131296411;
        public static int btnOk = 2131296412;
        public static int btnPredictionHelp = 2131296413;
        public static int btnRefreshLiveData = 2131296414;
        public static int btnRename = 2131296415;
        public static int buttonsScroller = 2131296417;
        public static int card = 2131296422;
        public static int cbTraffic = 2131296425;
        public static int cb_accept_privacy = 2131296426;
        public static int chipMore = 2131296437;
        public static int chip_group = 2131296438;
        public static int clearSearch = 2131296441;
        public static int connector_details = 2131296452;
        public static int connector_details_card = 2131296453;
        public static int connectors = 2131296454;
        public static int container = 2131296456;
        public static int dataSourceDescription = 2131296469;
        public static int dataSourceHint = 2131296470;
        public static int delete_icon = 2131296476;
        public static int detail_app_bar = 2131296484;
        public static int detail_view = 2131296485;
        public static int details = 2131296486;
        public static int dialogTitle = 2131296487;
        public static int divider = 2131296498;
        public static int divider1 = 2131296499;
        public static int divider2 = 2131296500;
        public static int divider3 = 2131296501;
        public static int donate = 2131296502;
        public static int drawer_layout = 2131296511;
        public static int etSearch = 2131296531;
        public static int expandToggle = 2131296533;
        public static int fab_directions = 2131296537;
        public static int fab_layers = 2131296538;
        public static int fab_locate = 2131296539;
        public static int favs = 2131296543;
        public static int favs_frag = 2131296544;
        public static int favs_list = 2131296545;
        public static int filter = 2131296550;
        public static int filter_badge = 2131296551;
        public static int filter_profiles = 2131296552;
        public static int filter_profiles_list = 2131296553;
        public static int filters_list = 2131296554;
        public static int flow = 2131296563;
        public static int foreground = 2131296564;
        public static int forward = 2131296566;
        public static int fragment_container_view = 2131296567;
        public static int gallery = 2131296572;
        public static int gallery_container = 2131296573;
        public static int gallery_placeholder = 2131296574;
        public static int github_sponsors = 2131296577;
        public static int guideline = 2131296584;
        public static int guideline2 = 2131296585;
        public static int guideline3 = 2131296586;
        public static int handle = 2131296587;
        public static int hours_fri = 2131296599;
        public static int hours_holiday = 2131296600;
        public static int hours_mon = 2131296601;
        public static int hours_sat = 2131296602;
        public static int hours_sun = 2131296603;
        public static int hours_thu = 2131296604;
        public static int hours_tue = 2131296605;
        public static int hours_wed = 2131296606;
        public static int icon = 2131296607;
        public static int icon1 = 2131296608;
        public static int icon2 = 2131296609;
        public static int icon3 = 2131296610;
        public static int icon4 = 2131296611;
        public static int icon5 = 2131296612;
        public static int iconLabel1 = 2131296613;
        public static int iconLabel2 = 2131296614;
        public static int iconLabel3 = 2131296615;
        public static int iconLabel4 = 2131296616;
        public static int iconLabel5 = 2131296617;
        public static int imageView = 2131296624;
        public static int imageView2 = 2131296625;
        public static int imageView3 = 2131296626;
        public static int imgFaultReport = 2131296628;
        public static int imgIcon = 2131296629;
        public static int imgPredictionSource = 2131296630;
        public static int imgVerified = 2131296631;
        public static int img_android_auto = 2131296632;
        public static int input = 2131296640;
        public static int layers = 2131296649;
        public static int layers_sheet = 2131296650;
        public static int linearLayout = 2131296667;
        public static int linearLayout2 = 2131296668;
        public static int linearLayout3 = 2131296669;
        public static int linearLayout4 = 2131296670;
        public static int linearLayout6 = 2131296671;
        public static int linearLayout7 = 2131296672;
        public static int list = 2131296673;
        public static int map = 2131296681;
        public static int map_frag = 2131296682;
        public static int menu_apply = 2131296711;
        public static int menu_edit = 2131296712;
        public static int menu_edit_filters = 2131296713;
        public static int menu_fav = 2131296714;
        public static int menu_filter = 2131296715;
        public static int menu_group_filter_profiles = 2131296716;
        public static int menu_help = 2131296717;
        public static int menu_manage_filter_profiles = 2131296718;
        public static int menu_reload = 2131296719;
        public static int menu_reset = 2131296720;
        public static int menu_save_profile = 2131296721;
        public static int menu_share = 2131296722;
        public static int navBarScrim = 2131296761;
        public static int nav_graph = 2131296763;
        public static int nav_group_links = 2131296764;
        public static int nav_group_main = 2131296765;
        public static int nav_group_settings = 2131296766;
        public static int nav_header = 2131296767;
        public static int nav_host_fragment = 2131296768;
        public static int nav_view = 2131296770;
        public static int oauth_login = 2131296792;
        public static int onboarding = 2131296796;
        public static int opensource_donations = 2131296815;
        public static int pageIndicatorView = 2131296821;
        public static int prediction = 2131296836;
        public static int progressBar = 2131296841;
        public static int progressBar2 = 2131296842;
        public static int progress_indicator = 2131296845;
        public static int radioGroup = 2131296848;
        public static int rangeSlider = 2131296849;
        public static int rbGoingElectric = 2131296851;
        public static int rbNobil = 2131296852;
        public static int rbOpenChargeMap = 2131296853;
        public static int rbOpenStreetMap = 2131296854;
        public static int rbSatellite = 2131296855;
        public static int rbStandard = 2131296856;
        public static int rbTerrain = 2131296857;
        public static int referralWebView = 2131296860;
        public static int referrals = 2131296861;
        public static int report_new_charger = 2131296863;
        public static int rg_data_source = 2131296868;
        public static int root = 2131296873;
        public static int scaleView = 2131296882;
        public static int scroll = 2131296885;
        public static int search = 2131296890;
        public static int seekBar = 2131296901;
        public static int settings = 2131296907;
        public static int settings_data = 2131296908;
        public static int settings_developer = 2131296909;
        public static int settings_ui = 2131296910;
        public static int sourceButton = 2131296928;
        public static int subtitle = 2131296960;
        public static int swipe_refresh = 2131296963;
        public static int textView14 = 2131296988;
        public static int textView16 = 2131296989;
        public static int textView20 = 2131296990;
        public static int textView21 = 2131296991;
        public static int textView22 = 2131296992;
        public static int textView23 = 2131296993;
        public static int textView27 = 2131296994;
        public static int textView28 = 2131296995;
        public static int textView29 = 2131296996;
        public static int textView30 = 2131296997;
        public static int textView5 = 2131296998;
        public static int textView6 = 2131296999;
        public static int tilSearch = 2131297010;
        public static int title = 2131297012;
        public static int toggle = 2131297015;
        public static int toolbar = 2131297016;
        public static int toolbar_container = 2131297017;
        public static int topPane = 2131297019;
        public static int topPart = 2131297021;
        public static int txtAddress = 2131297037;
        public static int txtAmenities = 2131297038;
        public static int txtAmenitiesHeading = 2131297039;
        public static int txtAvailability = 2131297040;
        public static int txtConnectors = 2131297041;
        public static int txtConnectorsHeading = 2131297042;
        public static int txtDay = 2131297043;
        public static int txtDetail = 2131297044;
        public static int txtDistance = 2131297045;
        public static int txtEmptyState = 2131297046;
        public static int txtEvseid = 2131297047;
        public static int txtGeneralInformation = 2131297048;
        public static int txtGeneralInformationHeading = 2131297049;
        public static int txtHours = 2131297050;
        public static int txtLicense = 2131297051;
        public static int txtName = 2131297052;
        public static int txtNumber = 2131297053;
        public static int txtPower = 2131297054;
        public static int txtPredictionDescription = 2131297055;
        public static int txtPredictionHeading = 2131297056;
        public static int txtProvider = 2131297057;
        public static int txtRealtimeDesc = 2131297058;
        public static int txtStatus = 2131297059;
        public static int txtTariff = 2131297060;
        public static int txtTimeRetrieved = 2131297061;
        public static int txtTitle = 2131297062;
        public static int txtValue = 2131297063;
        public static int viewPager = 2131297071;
        public static int webView = 2131297082;
        public static int welcomeText = 2131297083;
        public static int welcomeText1 = 2131297084;
        public static int welcomeText2 = 2131297085;
        public static int welcomeTitle = 2131297086;

        private id() {
        }
    }

    public static final class layout {
        public static int action_filter = 2131492892;
        public static int activity_maps = 2131492893;
        public static int activity_oauth_login = 2131492894;
        public static int amu_text_bubble = 2131492896;
        public static int app_logo = 2131492897;
        public static int app_logo_small = 2131492898;
        public static int data_source_select = 2131492902;
        public static int detail_view = 2131492918;
        public static int dialog_connector_details = 2131492919;
        public static int dialog_connector_details_header = 2131492920;
        public static int dialog_connector_details_item = 2131492921;
        public static int dialog_connector_details_preview = 2131492922;
        public static int dialog_data_source_select = 2131492923;
        public static int dialog_multi_select = 2131492924;
        public static int dialog_multi_select_item = 2131492925;
        public static int dialog_opensource_donations = 2131492926;
        public static int dialog_textinput = 2131492927;
        public static int fragment_donate = 2131492929;
        public static int fragment_donate_referral = 2131492930;
        public static int fragment_favorites = 2131492931;
        public static int fragment_filter = 2131492932;
        public static int fragment_filter_profiles = 2131492933;
        public static int fragment_map = 2131492934;
        public static int fragment_oauth_login = 2131492935;
        public static int fragment_onboarding = 2131492936;
        public static int fragment_onboarding_android_auto = 2131492937;
        public static int fragment_onboarding_data_source = 2131492938;
        public static int fragment_onboarding_icons = 2131492939;
        public static int fragment_onboarding_welcome = 2131492940;
        public static int fragment_preference = 2131492942;
        public static int gallery_item = 2131492943;
        public static int item_autocomplete_attribution = 2131492947;
        public static int item_autocomplete_result = 2131492948;
        public static int item_connector = 2131492949;
        public static int item_connector_button = 2131492950;
        public static int item_detail = 2131492951;
        public static int item_detail_openinghours = 2131492952;
        public static int item_detail_openinghours_item = 2131492953;
        public static int item_favorite = 2131492954;
        public static int item_filter_boolean = 2131492955;
        public static int item_filter_multiple_choice = 2131492956;
        public static int item_filter_multiple_choice_chip = 2131492957;
        public static int item_filter_multiple_choice_large = 2131492958;
        public static int item_filter_profile = 2131492959;
        public static int item_filter_slider = 2131492960;
        public static int map_layers = 2131492976;
        public static int nav_header = 2131493027;
        public static int preference_widget_rangeslider = 2131493055;

        private layout() {
        }
    }

    public static final class menu {
        public static int chargeprice = 2131623936;
        public static int detail = 2131623937;
        public static int drawer = 2131623938;
        public static int filter = 2131623939;
        public static int map = 2131623940;
        public static int popup_filter = 2131623942;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131689472;
        public static int ic_launcher_round = 2131689473;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static int aboutlibs_navigation = 2131755008;
        public static int nav_graph = 2131755009;

        private navigation() {
        }
    }

    public static final class plurals {
        public static int charge_cards_compatible_num = 2131820544;
        public static int chargeprice_some_tariffs_selected = 2131820545;
        public static int prediction_number_available = 2131820547;
        public static int pref_my_tariffs_summary = 2131820548;

        private plurals() {
        }
    }

    public static final class raw {
        public static int aboutlibraries = 2131886080;
        public static int ev_anim = 2131886081;
        public static int evmap_keep = 2131886082;
        public static int heart_anim = 2131886083;
        public static int isrg_root_x1 = 2131886084;
        public static int isrg_root_x2 = 2131886085;
        public static int logo_anim = 2131886086;

        private raw() {
        }
    }

    public static final class string {
        public static int about = 2131951648;
        public static int about_contributors = 2131951649;
        public static int about_contributors_list = 2131951650;
        public static int about_contributors_text = 2131951651;
        public static int accept_privacy = 2131951652;
        public static int accessibility_by_appointment = 2131951653;
        public static int accessibility_employees = 2131951654;
        public static int accessibility_public = 2131951655;
        public static int accessibility_residents = 2131951656;
        public static int accessibility_visitors = 2131951657;
        public static int acra_backend_url = 2131951658;
        public static int acra_credentials = 2131951659;
        public static int address = 2131951661;
        public static int all = 2131951662;
        public static int all_selected = 2131951663;
        public static int amenities = 2131951664;
        public static int and_n_others = 2131951665;
        public static int app_name = 2131951667;
        public static int arcgis_key = 2131951669;
        public static int auto_chargeprice_vehicle_ambiguous = 2131951670;
        public static int auto_chargeprice_vehicle_unavailable = 2131951671;
        public static int auto_chargeprice_vehicle_unknown = 2131951672;
        public static int auto_chargers_ahead = 2131951673;
        public static int auto_chargers_closeby = 2131951674;
        public static int auto_chargers_near_location = 2131951675;
        public static int auto_charging_level = 2131951676;
        public static int auto_confirm_delete_profile = 2131951677;
        public static int auto_fault_report_date = 2131951678;
        public static int auto_favorites = 2131951679;
        public static int auto_heading = 2131951680;
        public static int auto_location_permission_needed = 2131951681;
        public static int auto_location_service = 2131951682;
        public static int auto_multipage = 2131951683;
        public static int auto_multipage_goto = 2131951684;
        public static int auto_no_chargers_found = 2131951685;
        public static int auto_no_data = 2131951686;
        public static int auto_no_favorites_found = 2131951687;
        public static int auto_no_refresh_possible = 2131951688;
        public static int auto_prices = 2131951689;
        public static int auto_range = 2131951690;
        public static int auto_settings = 2131951691;
        public static int auto_speed = 2131951692;
        public static int auto_use_new_map_screen = 2131951693;
        public static int auto_vehicle_data = 2131951694;
        public static int auto_vehicle_data_permission_needed = 2131951695;
        public static int auto_zoom_for_details = 2131951696;
        public static int autocomplete_connection_error = 2131951697;
        public static int average_utilization = 2131951698;
        public static int cancel = 2131951717;
        public static int categories = 2131951719;
        public static int category_airport = 2131951720;
        public static int category_amusement_park = 2131951721;
        public static int category_camping = 2131951722;
        public static int category_car_dealership = 2131951723;
        public static int category_caravan_site = 2131951724;
        public static int category_church = 2131951725;
        public static int category_cinema = 2131951726;
        public static int category_holiday_home = 2131951727;
        public static int category_hospital = 2131951728;
        public static int category_hotel = 2131951729;
        public static int category_museum = 2131951730;
        public static int category_parking = 2131951731;
        public static int category_parking_multi = 2131951732;
        public static int category_parking_underground = 2131951733;
        public static int category_petrol_station = 2131951734;
        public static int category_private_charger = 2131951735;
        public static int category_public_authorities = 2131951736;
        public static int category_railway_station = 2131951737;
        public static int category_rest_area = 2131951738;
        public static int category_restaurant = 2131951739;
        public static int category_service_off_motorway = 2131951740;
        public static int category_service_on_motorway = 2131951741;
        public static int category_shopping_mall = 2131951742;
        public static int category_supermarket = 2131951743;
        public static int category_swimming_pool = 2131951744;
        public static int category_zoo = 2131951745;
        public static int charge_cards = 2131951749;
        public static int charge_price_average_format = 2131951750;
        public static int charge_price_format = 2131951751;
        public static int charge_price_kwh_format = 2131951752;
        public static int charge_price_minute_format = 2131951753;
        public static int chargeprice_all_tariffs_selected = 2131951754;
        public static int chargeprice_base_fee = 2131951755;
        public static int chargeprice_battery_range = 2131951756;
        public static int chargeprice_battery_range_from = 2131951757;
        public static int chargeprice_battery_range_to = 2131951758;
        public static int chargeprice_blocking_fee = 2131951759;
        public static int chargeprice_connection_error = 2131951760;
        public static int chargeprice_donation_dialog_detail = 2131951761;
        public static int chargeprice_donation_dialog_title = 2131951762;
        public static int chargeprice_faq_link = 2131951763;
        public static int chargeprice_header_my_tariffs = 2131951764;
        public static int chargeprice_header_other_tariffs = 2131951765;
        public static int chargeprice_min_spend = 2131951766;
        public static int chargeprice_no_compatible_connectors = 2131951767;
        public static int chargeprice_no_tariffs_found = 2131951768;
        public static int chargeprice_per_kwh = 2131951769;
        public static int chargeprice_per_minute = 2131951770;
        public static int chargeprice_price_not_available = 2131951771;
        public static int chargeprice_provider_customer_tariff = 2131951772;
        public static int chargeprice_removal_2025_dialog_detail = 2131951773;
        public static int chargeprice_removal_2025_dialog_title = 2131951774;
        public static int chargeprice_select_car_first = 2131951775;
        public static int chargeprice_select_connector = 2131951776;
        public static int chargeprice_session_fee = 2131951777;
        public static int chargeprice_stats = 2131951778;
        public static int chargeprice_title = 2131951779;
        public static int chargeprice_vehicle = 2131951780;
        public static int charger_name = 2131951781;
        public static int charger_website = 2131951782;
        public static int charging_barrierfree = 2131951783;
        public static int charging_free = 2131951784;
        public static int charging_paid = 2131951785;
        public static int close = 2131951787;
        public static int closed = 2131951788;
        public static int closed_opensat = 2131951789;
        public static int closed_unfmt = 2131951790;
        public static int compass = 2131951791;
        public static int connection_error = 2131951792;
        public static int connectors = 2131951793;
        public static int contact = 2131951794;
        public static int coordinates = 2131951795;
        public static int copied = 2131951796;
        public static int copyright = 2131951799;
        public static int copyright_summary = 2131951800;
        public static int cost = 2131951801;
        public static int cost_detail = 2131951802;
        public static int cost_detail_charging = 2131951803;
        public static int cost_detail_parking = 2131951804;
        public static int crash_report_comment_prompt = 2131951805;
        public static int crash_report_text = 2131951806;
        public static int data_retrieved_at = 2131951807;
        public static int data_source_goingelectric = 2131951808;
        public static int data_source_goingelectric_desc = 2131951809;
        public static int data_source_nobil = 2131951810;
        public static int data_source_nobil_desc = 2131951811;
        public static int data_source_openchargemap = 2131951812;
        public static int data_source_openchargemap_desc = 2131951813;
        public static int data_source_openstreetmap = 2131951814;
        public static int data_source_openstreetmap_desc = 2131951815;
        public static int data_source_switched_to = 2131951816;
        public static int data_sources_description = 2131951817;
        public static int data_sources_hint = 2131951818;
        public static int delete = 2131951820;
        public static int deleted_item = 2131951821;
        public static int deleted_recent_search_results = 2131951822;
        public static int developer_mode_disabled = 2131951824;
        public static int developer_mode_enabled = 2131951825;
        public static int developer_options = 2131951826;
        public static int disable_developer_mode = 2131951827;
        public static int donate = 2131951828;
        public static int donate_desc = 2131951829;
        public static int donate_link = 2131951830;
        public static int donate_paypal = 2131951831;
        public static int donation_dialog_detail = 2131951832;
        public static int donation_dialog_title = 2131951833;
        public static int donation_failed = 2131951834;
        public static int donation_successful = 2131951835;
        public static int donations_info = 2131951836;
        public static int downloading_chargers_percent = 2131951837;
        public static int edit = 2131951839;
        public static int edit_at_datasource = 2131951840;
        public static int edit_filter_profile = 2131951841;
        public static int edit_on_goingelectric_info = 2131951842;
        public static int evmap_key = 2131951845;
        public static int faq = 2131951853;
        public static int faq_link = 2131951854;
        public static int fault_report = 2131951856;
        public static int fault_report_date = 2131951857;
        public static int fav_add = 2131951858;
        public static int fav_remove = 2131951859;
        public static int favorites_empty_state = 2131951860;
        public static int filter_accessibility = 2131951861;
        public static int filter_barrierfree = 2131951862;
        public static int filter_chargecards = 2131951863;
        public static int filter_connectors = 2131951864;
        public static int filter_custom = 2131951865;
        public static int filter_exclude_faults = 2131951866;
        public static int filter_favorites = 2131951867;
        public static int filter_free = 2131951868;
        public static int filter_free_parking = 2131951869;
        public static int filter_min_connectors = 2131951870;
        public static int filter_min_power = 2131951871;
        public static int filter_networks = 2131951872;
        public static int filter_open_247 = 2131951873;
        public static int filter_operators = 2131951874;
        public static int filterprofile_name_not_unique = 2131951875;
        public static int filterprofiles_empty_state = 2131951876;
        public static int filters_activated = 2131951877;
        public static int filters_deactivated = 2131951878;
        public static int fronyx_key = 2131951879;
        public static int fronyx_url = 2131951880;
        public static int general_info = 2131951881;
        public static int generic_connection_error = 2131951882;
        public static int get_started = 2131951883;
        public static int github_link = 2131951884;
        public static int github_link_title = 2131951885;
        public static int github_sponsors = 2131951886;
        public static int github_sponsors_desc = 2131951887;
        public static int github_sponsors_link = 2131951888;
        public static int go_to_chargeprice = 2131951889;
        public static int goingelectric_forum = 2131951890;
        public static int goingelectric_forum_url = 2131951891;
        public static int goingelectric_key = 2131951892;
        public static int got_it = 2131951893;
        public static int gps = 2131951894;
        public static int grant_on_phone = 2131951895;
        public static int help = 2131951896;
        public static int hide_on_scroll_fab_behavior = 2131951898;
        public static int holiday = 2131951899;
        public static int hours = 2131951900;
        public static int jawg_key = 2131951903;
        public static int lets_go = 2131951905;
        public static int license = 2131951918;
        public static int loading = 2131951919;
        public static int location_error = 2131951920;
        public static int location_status = 2131951921;
        public static int log_out = 2131951922;
        public static int logged_out = 2131951923;
        public static int logging_in = 2131951924;
        public static int login = 2131951925;
        public static int login_error = 2131951926;
        public static int map_details = 2131951946;
        public static int map_traffic = 2131951947;
        public static int map_type = 2131951948;
        public static int map_type_normal = 2131951949;
        public static int map_type_satellite = 2131951950;
        public static int map_type_terrain = 2131951951;
        public static int mapbox_key = 2131951952;
        public static int maplibre_attributionsDialogTitle = 2131951954;
        public static int mastodon = 2131951960;
        public static int mastodon_handle = 2131951961;
        public static int mastodon_url = 2131951962;
        public static int menu_apply = 2131951990;
        public static int menu_edit_filters = 2131951991;
        public static int menu_favs = 2131951992;
        public static int menu_filter = 2131951993;
        public static int menu_filters_active = 2131951994;
        public static int menu_manage_filter_profiles = 2131951995;
        public static int menu_map = 2131951996;
        public static int menu_report_new_charger = 2131951997;
        public static int menu_reset = 2131951998;
        public static int menu_save_profile = 2131951999;
        public static int navigate = 2131952076;
        public static int network = 2131952077;
        public static int next = 2131952078;
        public static int no_browser_app_found = 2131952079;
        public static int no_email_app_found = 2131952080;
        public static int no_filters = 2131952081;
        public static int no_maps_app_found = 2131952082;
        public static int no_share_app_found = 2131952083;
        public static int nobil_key = 2131952084;
        public static int none = 2131952085;
        public static int not_implemented = 2131952086;
        public static int number_selected = 2131952088;
        public static int ok = 2131952089;
        public static int open_247 = 2131952090;
        public static int open_closesat = 2131952091;
        public static int open_in_app = 2131952092;
        public static int openchargemap_key = 2131952093;
        public static int opened_on_phone = 2131952094;
        public static int operator = 2131952095;
        public static int oss_licenses = 2131952096;
        public static int other = 2131952097;
        public static int parking_free = 2131952098;
        public static int parking_paid = 2131952099;
        public static int paypal_link = 2131952105;
        public static int percent_format = 2131952106;
        public static int plug_ccs = 2131952107;
        public static int plug_cee_blau = 2131952108;
        public static int plug_cee_rot = 2131952109;
        public static int plug_chademo = 2131952110;
        public static int plug_mcs = 2131952111;
        public static int plug_roadster_hpc = 2131952112;
        public static int plug_schuko = 2131952113;
        public static int plug_supercharger = 2131952114;
        public static int plug_type_1 = 2131952115;
        public static int plug_type_2 = 2131952116;
        public static int plug_type_2_tethered = 2131952117;
        public static int plug_type_3a = 2131952118;
        public static int plug_type_3c = 2131952119;
        public static int powered_by_chargeprice = 2131952120;
        public static int powered_by_fronyx = 2131952121;
        public static int powered_by_mapbox = 2131952122;
        public static int prediction_dc_plugs_only = 2131952123;
        public static int prediction_help = 2131952124;
        public static int prediction_only = 2131952125;
        public static int prediction_time_colon = 2131952126;
        public static int pref_applink_associate = 2131952127;
        public static int pref_applink_associate_summary = 2131952128;
        public static int pref_chargeprice_allow_unbalanced_load = 2131952129;
        public static int pref_chargeprice_allow_unbalanced_load_summary = 2131952130;
        public static int pref_chargeprice_currency = 2131952131;
        public static int pref_chargeprice_native_integration = 2131952132;
        public static int pref_chargeprice_native_integration_off = 2131952133;
        public static int pref_chargeprice_native_integration_on = 2131952134;
        public static int pref_chargeprice_no_base_fee = 2131952135;
        public static int pref_chargeprice_show_provider_customer_tariffs = 2131952136;
        public static int pref_chargeprice_show_provider_customer_tariffs_summary = 2131952137;
        public static int pref_darkmode = 2131952138;
        public static int pref_darkmode_always_off = 2131952139;
        public static int pref_darkmode_always_on = 2131952140;
        public static int pref_darkmode_device_default = 2131952141;
        public static int pref_data_source = 2131952142;
        public static int pref_language = 2131952143;
        public static int pref_language_device_default = 2131952144;
        public static int pref_map_provider = 2131952145;
        public static int pref_map_provider_default = 2131952146;
        public static int pref_map_rotate_gestures_enabled = 2131952147;
        public static int pref_map_rotate_gestures_off = 2131952148;
        public static int pref_map_rotate_gestures_on = 2131952149;
        public static int pref_map_scale = 2131952150;
        public static int pref_map_scale_meters_and_miles = 2131952151;
        public static int pref_my_tariffs = 2131952152;
        public static int pref_my_vehicle = 2131952153;
        public static int pref_navigate_use_maps = 2131952154;
        public static int pref_navigate_use_maps_off = 2131952155;
        public static int pref_navigate_use_maps_on = 2131952156;
        public static int pref_prediction_enabled = 2131952157;
        public static int pref_prediction_enabled_summary = 2131952158;
        public static int pref_provider_google_maps = 2131952159;
        public static int pref_provider_osm = 2131952160;
        public static int pref_provider_osm_mapbox = 2131952161;
        public static int pref_search_delete_recent = 2131952162;
        public static int pref_search_provider = 2131952163;
        public static int pref_search_provider_default = 2131952164;
        public static int pref_search_provider_info = 2131952165;
        public static int pref_tesla_account = 2131952166;
        public static int pref_tesla_account_disabled = 2131952167;
        public static int pref_tesla_account_enabled = 2131952168;
        public static int pref_units = 2131952169;
        public static int pref_units_default = 2131952170;
        public static int pref_units_imperial = 2131952171;
        public static int pref_units_metric = 2131952172;
        public static int pricing_up_to = 2131952174;
        public static int privacy = 2131952175;
        public static int privacy_link = 2131952176;
        public static int realtime_data_loading = 2131952177;
        public static int realtime_data_login_needed = 2131952178;
        public static int realtime_data_source = 2131952179;
        public static int realtime_data_unavailable = 2131952180;
        public static int referral_link = 2131952181;
        public static int referral_tesla = 2131952182;
        public static int referrals = 2131952183;
        public static int referrals_info = 2131952184;
        public static int refresh_live_data = 2131952185;
        public static int reload = 2131952186;
        public static int rename = 2131952187;
        public static int reorder = 2131952188;
        public static int required = 2131952189;
        public static int retry = 2131952190;
        public static int save_as_profile = 2131952191;
        public static int save_profile_enter_name = 2131952192;
        public static int search = 2131952193;
        public static int selecting_all = 2131952198;
        public static int selecting_none = 2131952199;
        public static int settings = 2131952200;
        public static int settings_android_auto = 2131952201;
        public static int settings_android_auto_chargeprice_range = 2131952202;
        public static int settings_cache_clear = 2131952203;
        public static int settings_cache_clear_summary = 2131952204;
        public static int settings_cache_count = 2131952205;
        public static int settings_cache_count_summary = 2131952206;
        public static int settings_caching = 2131952207;
        public static int settings_chargeprice = 2131952208;
        public static int settings_charger_data = 2131952209;
        public static int settings_data_sources = 2131952210;
        public static int settings_map = 2131952211;
        public static int settings_ui = 2131952212;
        public static int share = 2131952213;
        public static int shared_element_picture = 2131952214;
        public static int show_less = 2131952215;
        public static int show_more = 2131952216;
        public static int sounds_cool = 2131952219;
        public static int source = 2131952220;
        public static int status_available = 2131952221;
        public static int status_charging = 2131952223;
        public static int status_faulted = 2131952224;
        public static int status_occupied = 2131952225;
        public static int status_since = 2131952226;
        public static int status_unknown = 2131952227;
        public static int system_setting_not_supported = 2131952229;
        public static int tesla_pricing_blocking_fee = 2131952230;
        public static int tesla_pricing_members = 2131952231;
        public static int tesla_pricing_other_times = 2131952232;
        public static int tesla_pricing_others = 2131952233;
        public static int tesla_pricing_owners = 2131952234;
        public static int tff_forum = 2131952235;
        public static int tff_forum_url = 2131952236;
        public static int title_activity_maps = 2131952237;
        public static int twitter = 2131952238;
        public static int twitter_handle = 2131952239;
        public static int twitter_url = 2131952240;
        public static int undo = 2131952241;
        public static int unknown_operator = 2131952242;
        public static int unnamed_filter_profile = 2131952243;
        public static int utilization_prediction = 2131952244;
        public static int verified = 2131952247;
        public static int verified_desc = 2131952248;
        public static int version = 2131952249;
        public static int website = 2131952250;
        public static int website_url = 2131952251;
        public static int welcome_1 = 2131952252;
        public static int welcome_2 = 2131952253;
        public static int welcome_2_detail = 2131952254;
        public static int welcome_2_title = 2131952255;
        public static int welcome_android_auto = 2131952256;
        public static int welcome_android_auto_detail = 2131952257;
        public static int welcome_to_evmap = 2131952258;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2132017164;
        public static int AppTheme_AlertDialog = 2132017165;
        public static int AppTheme_Base = 2132017167;
        public static int AppTheme_LaunchScreen = 2132017168;
        public static int AppTheme_LaunchScreen_Base = 2132017169;
        public static int AppTheme_Preference = 2132017172;
        public static int Button_TextButton_Snackbar_App = 2132017469;
        public static int CarAppTheme = 2132017470;
        public static int MaterialAlertDialog_App = 2132017477;
        public static int NoElevationOverlay = 2132017515;
        public static int RoundedPopup = 2132017561;
        public static int Widget_App_Button_ElevatedButton_IconOnly = 2132018226;
        public static int Widget_App_Button_OutlinedButton_IconOnly_Small = 2132018227;

        private style() {
        }
    }

    public static final class styleable {
        public static int CustomNavigator_customDestination = 0;
        public static int MultiSelectDialogPreference_defaultToAll = 0;
        public static int MultiSelectDialogPreference_showAllButton = 1;
        public static int RangeSliderPreference_android_defaultValue = 1;
        public static int RangeSliderPreference_android_stepSize = 0;
        public static int RangeSliderPreference_android_valueFrom = 2;
        public static int RangeSliderPreference_android_valueTo = 3;
        public static int RangeSliderPreference_updatesContinuously = 4;
        public static int[] CustomNavigator = {2130968995};
        public static int[] MultiSelectDialogPreference = {2130969016, 2130969939};
        public static int[] RangeSliderPreference = {16843078, 16843245, 16843486, 16843487, 2130970253};

        private styleable() {
        }
    }

    public static final class transition {
        public static int image_shared_element_transition = 2132148224;
        public static int map_exit_transition = 2132148225;

        private transition() {
        }
    }

    public static final class xml {
        public static int _generated_res_locale_config = 2132213760;
        public static int about = 2132213761;
        public static int automotive_app_desc = 2132213762;
        public static int backup_rules = 2132213763;
        public static int backup_rules_api31 = 2132213764;
        public static int network_security_config = 2132213771;
        public static int settings = 2132213772;
        public static int settings_data = 2132213773;
        public static int settings_developer = 2132213774;
        public static int settings_ui = 2132213775;
        public static int settings_variantspecific = 2132213776;
        public static int shortcuts = 2132213777;

        private xml() {
        }
    }
}

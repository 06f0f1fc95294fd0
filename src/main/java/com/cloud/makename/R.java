package com.cloud.makename;

public final class R {

    public static final class anim {
        public static final int cast_dialog_bottom_enter_500 = 2130771993;
        public static final int cast_dialog_bottom_exit_500 = 2130771994;

        private anim() {
        }
    }

    public static final class color {
        public static final int black = 2131034145;
        public static final int color_1A1A1A = 2131034159;
        public static final int color_767676 = 2131034160;
        public static final int color_948357 = 2131034161;
        public static final int color_978257 = 2131034162;
        public static final int color_BFBFBF = 2131034163;
        public static final int color_E5E5E5 = 2131034164;
        public static final int color_F9F9F9 = 2131034165;
        public static final int purple_200 = 2131034319;
        public static final int purple_500 = 2131034320;
        public static final int purple_700 = 2131034321;
        public static final int teal_200 = 2131034335;
        public static final int teal_700 = 2131034336;
        public static final int white = 2131034341;

        private color() {
        }
    }

    public static final class dimen {
        public static final int fab_margin = 2131099797;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int bg_ai_name_result = 2131165284;
        public static final int bg_ai_name_select = 2131165285;
        public static final int bg_animal = 2131165286;
        public static final int bg_border_stroke = 2131165287;
        public static final int bg_contact_us = 2131165288;
        public static final int bg_custom_name = 2131165289;
        public static final int bg_custom_search_bg = 2131165290;
        public static final int bg_default_recommed = 2131165291;
        public static final int bg_get_code_circlr = 2131165292;
        public static final int bg_key_broad = 2131165293;
        public static final int bg_line_stroke = 2131165294;
        public static final int bg_makename_tag = 2131165295;
        public static final int bg_my_vip = 2131165296;
        public static final int bg_my_vip_text = 2131165297;
        public static final int bg_name_start = 2131165298;
        public static final int bg_name_tag = 2131165299;
        public static final int bg_name_yuyi = 2131165300;
        public static final int bg_open_vip = 2131165301;
        public static final int bg_open_vip_recommend = 2131165302;
        public static final int bg_order_cantuct = 2131165303;
        public static final int bg_pay_order = 2131165304;
        public static final int bg_pay_order_text = 2131165305;
        public static final int bg_phone_analyse = 2131165306;
        public static final int bg_phone_any_lock = 2131165307;
        public static final int bg_phone_any_right = 2131165308;
        public static final int bg_quick_login_select = 2131165309;
        public static final int bg_quick_login_text = 2131165310;
        public static final int bg_quick_login_un_select = 2131165311;
        public static final int bg_quick_name = 2131165312;
        public static final int bg_quick_result_name = 2131165313;
        public static final int bg_song_select = 2131165314;
        public static final int bg_start_make_name = 2131165315;
        public static final int bg_start_name_circle = 2131165316;
        public static final int bg_swtich_bg = 2131165317;
        public static final int bg_swtich_select = 2131165318;
        public static final int bg_swtich_unselect = 2131165319;
        public static final int bg_tearch_yg_bg = 2131165320;
        public static final int bg_un_pay_order = 2131165321;
        public static final int bg_vip_delete = 2131165322;
        public static final int bg_vip_every_delete = 2131165323;
        public static final int bg_vip_every_price = 2131165324;
        public static final int bg_vip_price = 2131165325;
        public static final int bg_vip_score = 2131165326;
        public static final int bg_vip_tearch_bg = 2131165327;
        public static final int bg_wuxing_select = 2131165328;
        public static final int bg_wuxing_unselect = 2131165329;
        public static final int bg_xdz_input = 2131165330;
        public static final int ic_launcher_background = 2131165346;
        public static final int ic_launcher_foreground = 2131165347;

        private drawable() {
        }
    }

    public static final class id {
        public static final int appBarLayout = 2131230798;
        public static final int banner = 2131230824;
        public static final int btn_jump = 2131230836;
        public static final int btn_ok = 2131230837;
        public static final int card_hyqy = 2131230841;
        public static final int card_view = 2131230842;
        public static final int cardview = 2131230843;
        public static final int cb_lunar = 2131230844;
        public static final int constraint_root = 2131230865;
        public static final int container = 2131230866;
        public static final int day = 2131230879;
        public static final int design_bottom_sheet = 2131230880;
        public static final int etv_briday = 2131230914;
        public static final int etv_confrim_password = 2131230915;
        public static final int etv_dhm = 2131230916;
        public static final int etv_farther = 2131230917;
        public static final int etv_filt_one = 2131230918;
        public static final int etv_filt_three = 2131230919;
        public static final int etv_filt_two = 2131230920;
        public static final int etv_input = 2131230921;
        public static final int etv_mother = 2131230922;
        public static final int etv_name = 2131230923;
        public static final int etv_name_one = 2131230924;
        public static final int etv_name_two = 2131230925;
        public static final int etv_password = 2131230926;
        public static final int etv_phone = 2131230927;
        public static final int etv_search = 2131230928;
        public static final int etv_year = 2131230929;
        public static final int fl_iv = 2131230940;
        public static final int fr_bottom = 2131230944;
        public static final int fr_chang_pwd = 2131230945;
        public static final int fr_cmjl = 2131230946;
        public static final int fr_login_out = 2131230947;
        public static final int fr_phone = 2131230948;
        public static final int fr_qmjl = 2131230949;
        public static final int fr_rjpj = 2131230950;
        public static final int fr_search = 2131230951;
        public static final int fr_yhxy = 2131230952;
        public static final int fr_ystk = 2131230953;
        public static final int fr_zfdd = 2131230954;
        public static final int fr_zxzh = 2131230955;
        public static final int fun_model = 2131230957;
        public static final int group_1 = 2131230964;
        public static final int group_2 = 2131230965;
        public static final int group_3 = 2131230966;
        public static final int home_container = 2131230975;
        public static final int hour = 2131230978;
        public static final int ic_collect = 2131230979;
        public static final int iv_animal = 2131230991;
        public static final int iv_des = 2131230992;
        public static final int iv_head = 2131230993;
        public static final int iv_img = 2131230994;
        public static final int iv_ledge = 2131230995;
        public static final int iv_make_name_class = 2131230996;
        public static final int iv_one = 2131230997;
        public static final int iv_private = 2131230998;
        public static final int iv_search = 2131230999;
        public static final int iv_selected = 2131231000;
        public static final int iv_setting = 2131231001;
        public static final int iv_status = 2131231002;
        public static final int iv_two = 2131231003;
        public static final int iv_vip = 2131231004;
        public static final int iv_vip_bg = 2131231005;
        public static final int line_split = 2131231014;
        public static final int list = 2131231016;
        public static final int list_animal = 2131231018;
        public static final int list_collect = 2131231019;
        public static final int list_fun = 2131231020;
        public static final int list_history = 2131231021;
        public static final int list_key_one = 2131231023;
        public static final int list_key_three = 2131231024;
        public static final int list_key_two = 2131231025;
        public static final int list_ledge = 2131231026;
        public static final int list_name = 2131231027;
        public static final int list_one = 2131231028;
        public static final int list_result = 2131231029;
        public static final int list_two = 2131231030;
        public static final int ll_about_us = 2131231031;
        public static final int ll_contact_us = 2131231032;
        public static final int ll_content = 2131231033;
        public static final int ll_content_1 = 2131231034;
        public static final int ll_content_2 = 2131231035;
        public static final int ll_content_3 = 2131231036;
        public static final int ll_content_4 = 2131231037;
        public static final int ll_every = 2131231038;
        public static final int ll_header = 2131231039;
        public static final int ll_incode = 2131231040;
        public static final int ll_month = 2131231041;
        public static final int ll_my_fun = 2131231042;
        public static final int ll_name2 = 2131231043;
        public static final int ll_phone = 2131231044;
        public static final int ll_price = 2131231045;
        public static final int ll_recommend = 2131231046;
        public static final int ll_rli = 2131231047;
        public static final int ll_score = 2131231048;
        public static final int ll_search = 2131231049;
        public static final int ll_sex = 2131231050;
        public static final int ll_sx = 2131231051;
        public static final int ll_top = 2131231052;
        public static final int ll_wx = 2131231053;
        public static final int ll_year = 2131231054;
        public static final int ll_yl_two = 2131231055;
        public static final int ll_ysxy = 2131231056;
        public static final int ll_yzm = 2131231057;
        public static final int ll_zfb = 2131231058;
        public static final int login_group = 2131231065;
        public static final int min = 2131231088;
        public static final int mk_score_1 = 2131231090;
        public static final int mk_score_2 = 2131231091;
        public static final int mk_score_3 = 2131231092;
        public static final int mk_score_4 = 2131231093;
        public static final int month = 2131231094;
        public static final int msg_code = 2131231102;
        public static final int my_collect = 2131231127;
        public static final int my_coordinator = 2131231128;
        public static final int my_order = 2131231129;
        public static final int my_vif_code = 2131231130;
        public static final int name_result = 2131231131;
        public static final int name_text_1 = 2131231132;
        public static final int name_text_2 = 2131231133;
        public static final int name_text_3 = 2131231134;
        public static final int name_text_4 = 2131231135;
        public static final int phone_list = 2131231170;
        public static final int progress_name = 2131231181;
        public static final int rating_bar = 2131231183;
        public static final int rbtn_1 = 2131231185;
        public static final int rbtn_2 = 2131231186;
        public static final int rbtn_3 = 2131231187;
        public static final int rg_reason = 2131231190;
        public static final int rl_vip_info = 2131231195;
        public static final int scdj = 2131231203;
        public static final int search_fun = 2131231215;
        public static final int second = 2131231221;
        public static final int song_list = 2131231236;
        public static final int start_list = 2131231252;
        public static final int start_make = 2131231253;
        public static final int switch_save = 2131231260;
        public static final int tab_content_image = 2131231262;
        public static final int tab_content_text = 2131231263;
        public static final int tab_layout = 2131231264;
        public static final int tab_main = 2131231265;
        public static final int test_name_history = 2131231281;
        public static final int timepicker = 2131231301;
        public static final int tv_account_login = 2131231318;
        public static final int tv_account_title = 2131231319;
        public static final int tv_ai_name = 2131231320;
        public static final int tv_all_size = 2131231321;
        public static final int tv_author = 2131231322;
        public static final int tv_back = 2131231323;
        public static final int tv_birthday = 2131231324;
        public static final int tv_brithday = 2131231325;
        public static final int tv_c_one = 2131231326;
        public static final int tv_c_tips = 2131231327;
        public static final int tv_c_two = 2131231328;
        public static final int tv_cancel = 2131231329;
        public static final int tv_class = 2131231330;
        public static final int tv_code = 2131231331;
        public static final int tv_contact = 2131231332;
        public static final int tv_content = 2131231333;
        public static final int tv_copy = 2131231334;
        public static final int tv_day = 2131231335;
        public static final int tv_dec = 2131231336;
        public static final int tv_default = 2131231337;
        public static final int tv_des = 2131231338;
        public static final int tv_detail = 2131231339;
        public static final int tv_double = 2131231340;
        public static final int tv_empty = 2131231341;
        public static final int tv_enter = 2131231342;
        public static final int tv_finish = 2131231343;
        public static final int tv_finish_titme = 2131231344;
        public static final int tv_first = 2131231345;
        public static final int tv_forget_pwd = 2131231346;
        public static final int tv_fu_name = 2131231347;
        public static final int tv_fun_name = 2131231348;
        public static final int tv_hanzi_1 = 2131231349;
        public static final int tv_hanzi_2 = 2131231350;
        public static final int tv_hanzi_3 = 2131231351;
        public static final int tv_hanzi_4 = 2131231352;
        public static final int tv_hspm = 2131231353;
        public static final int tv_huo = 2131231354;
        public static final int tv_into = 2131231355;
        public static final int tv_jin = 2131231356;
        public static final int tv_jump = 2131231357;
        public static final int tv_jzfb = 2131231358;
        public static final int tv_key = 2131231359;
        public static final int tv_last = 2131231360;
        public static final int tv_listen = 2131231361;
        public static final int tv_login = 2131231362;
        public static final int tv_login_out = 2131231363;
        public static final int tv_man = 2131231364;
        public static final int tv_min_size = 2131231365;
        public static final int tv_month = 2131231366;
        public static final int tv_more = 2131231367;
        public static final int tv_more_sx = 2131231368;
        public static final int tv_mu = 2131231369;
        public static final int tv_name = 2131231370;
        public static final int tv_name_des = 2131231371;
        public static final int tv_name_tag_1 = 2131231372;
        public static final int tv_name_tag_2 = 2131231373;
        public static final int tv_name_tag_3 = 2131231374;
        public static final int tv_name_title = 2131231375;
        public static final int tv_ok = 2131231376;
        public static final int tv_one = 2131231377;
        public static final int tv_open = 2131231378;
        public static final int tv_open_vip = 2131231379;
        public static final int tv_order_time = 2131231380;
        public static final int tv_phone = 2131231381;
        public static final int tv_pinying = 2131231382;
        public static final int tv_pinying_1 = 2131231383;
        public static final int tv_pinying_2 = 2131231384;
        public static final int tv_pinying_3 = 2131231385;
        public static final int tv_pinying_4 = 2131231386;
        public static final int tv_price = 2131231387;
        public static final int tv_price_delete_1 = 2131231388;
        public static final int tv_price_delete_2 = 2131231389;
        public static final int tv_price_delete_3 = 2131231390;
        public static final int tv_qmjy = 2131231392;
        public static final int tv_recommed = 2131231393;
        public static final int tv_register = 2131231394;
        public static final int tv_reset = 2131231395;
        public static final int tv_result = 2131231396;
        public static final int tv_save = 2131231397;
        public static final int tv_sc_title = 2131231398;
        public static final int tv_score = 2131231399;
        public static final int tv_score_end = 2131231400;
        public static final int tv_score_num = 2131231401;
        public static final int tv_send = 2131231402;
        public static final int tv_ser_type = 2131231403;
        public static final int tv_sex = 2131231404;
        public static final int tv_sex_name = 2131231405;
        public static final int tv_shengchen = 2131231406;
        public static final int tv_shengxiao = 2131231407;
        public static final int tv_shui = 2131231408;
        public static final int tv_single = 2131231409;
        public static final int tv_st_1_1 = 2131231410;
        public static final int tv_st_1_2 = 2131231411;
        public static final int tv_st_1_3 = 2131231412;
        public static final int tv_st_1_4 = 2131231413;
        public static final int tv_st_2_1 = 2131231414;
        public static final int tv_st_2_2 = 2131231415;
        public static final int tv_st_2_3 = 2131231416;
        public static final int tv_st_2_4 = 2131231417;
        public static final int tv_status = 2131231418;
        public static final int tv_surname = 2131231419;
        public static final int tv_tearch = 2131231420;
        public static final int tv_tearch_content = 2131231421;
        public static final int tv_tearch_yg = 2131231422;
        public static final int tv_tips = 2131231423;
        public static final int tv_title = 2131231424;
        public static final int tv_tu = 2131231425;
        public static final int tv_two = 2131231426;
        public static final int tv_unlock = 2131231427;
        public static final int tv_vip_flag = 2131231428;
        public static final int tv_vip_time = 2131231429;
        public static final int tv_wchat = 2131231430;
        public static final int tv_woman = 2131231431;
        public static final int tv_word1_des = 2131231432;
        public static final int tv_word2_des = 2131231433;
        public static final int tv_word_1 = 2131231434;
        public static final int tv_word_2 = 2131231435;
        public static final int tv_write = 2131231436;
        public static final int tv_wuxing = 2131231437;
        public static final int tv_wx = 2131231438;
        public static final int tv_wx_1 = 2131231439;
        public static final int tv_wx_2 = 2131231440;
        public static final int tv_wx_3 = 2131231441;
        public static final int tv_wx_4 = 2131231442;
        public static final int tv_xdz = 2131231443;
        public static final int tv_xing = 2131231444;
        public static final int tv_xingzuo = 2131231445;
        public static final int tv_xs = 2131231446;
        public static final int tv_xsgy = 2131231447;
        public static final int tv_xskt = 2131231448;
        public static final int tv_yangli = 2131231449;
        public static final int tv_yhxy = 2131231450;
        public static final int tv_yinli = 2131231451;
        public static final int tv_yinlisr = 2131231452;
        public static final int tv_yl = 2131231453;
        public static final int tv_ylsr = 2131231454;
        public static final int tv_yshy = 2131231455;
        public static final int tv_yszc = 2131231456;
        public static final int tv_yuyi = 2131231457;
        public static final int tv_yuyi_content = 2131231458;
        public static final int tv_yuyi_start = 2131231459;
        public static final int view_content = 2131231466;
        public static final int view_pager = 2131231468;
        public static final int vip_name_1 = 2131231472;
        public static final int vip_name_2 = 2131231473;
        public static final int vip_name_3 = 2131231474;
        public static final int vip_price_1 = 2131231475;
        public static final int vip_price_2 = 2131231476;
        public static final int vip_price_3 = 2131231477;
        public static final int webView = 2131231480;
        public static final int webview = 2131231481;
        public static final int wuxing_empty = 2131231486;
        public static final int year = 2131231487;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_about_us = 2131427356;
        public static final int activity_account_pwd = 2131427357;
        public static final int activity_ai_name = 2131427358;
        public static final int activity_ai_name_detail = 2131427359;
        public static final int activity_ai_name_result = 2131427360;
        public static final int activity_animals = 2131427361;
        public static final int activity_cancel_account = 2131427362;
        public static final int activity_check_forget_code = 2131427363;
        public static final int activity_code_login = 2131427364;
        public static final int activity_contact_us = 2131427365;
        public static final int activity_detail_animals = 2131427366;
        public static final int activity_detail_ledge = 2131427367;
        public static final int activity_detail_songs = 2131427368;
        public static final int activity_detail_start_name = 2131427369;
        public static final int activity_forget_pwd = 2131427370;
        public static final int activity_four_name = 2131427371;
        public static final int activity_four_name_detail = 2131427372;
        public static final int activity_h5_web = 2131427373;
        public static final int activity_invget_code = 2131427374;
        public static final int activity_ledge = 2131427375;
        public static final int activity_main = 2131427376;
        public static final int activity_mk_name_detail = 2131427377;
        public static final int activity_mk_name_history = 2131427378;
        public static final int activity_mk_name_result_new = 2131427379;
        public static final int activity_my_collect = 2131427380;
        public static final int activity_my_order = 2131427381;
        public static final int activity_my_order_detail = 2131427382;
        public static final int activity_my_order_list = 2131427383;
        public static final int activity_name_start = 2131427384;
        public static final int activity_parent_name = 2131427385;
        public static final int activity_parent_name_detail = 2131427386;
        public static final int activity_phone_analyse = 2131427387;
        public static final int activity_phone_analyse_detail = 2131427388;
        public static final int activity_quick_login = 2131427389;
        public static final int activity_quick_name = 2131427390;
        public static final int activity_register = 2131427391;
        public static final int activity_setting = 2131427392;
        public static final int activity_soft_evalute = 2131427393;
        public static final int activity_songs = 2131427394;
        public static final int activity_splash = 2131427395;
        public static final int activity_sub_songs = 2131427396;
        public static final int activity_update_pwd = 2131427398;
        public static final int activity_vip_center = 2131427399;
        public static final int activity_webview = 2131427400;
        public static final int dialog_more_sx = 2131427420;
        public static final int dialog_pay_vip = 2131427421;
        public static final int dialog_recommend = 2131427422;
        public static final int dialog_wuxing = 2131427423;
        public static final int dialog_xdz = 2131427424;
        public static final int dialog_yuyi = 2131427425;
        public static final int fragement_recommend_name = 2131427426;
        public static final int fragement_vip_name = 2131427427;
        public static final int fragment_custom_make = 2131427428;
        public static final int fragment_find_name = 2131427429;
        public static final int fragment_get_code = 2131427430;
        public static final int fragment_in_code = 2131427431;
        public static final int fragment_make_name = 2131427432;
        public static final int fragment_my = 2131427433;
        public static final int fragment_test_name = 2131427434;
        public static final int incode_tab_item = 2131427436;
        public static final int item_view_recommend_vip = 2131427437;
        public static final int list_ai_name_item = 2131427439;
        public static final int list_animal_item = 2131427440;
        public static final int list_coustom_item = 2131427441;
        public static final int list_find_class_item = 2131427442;
        public static final int list_four_name_item = 2131427443;
        public static final int list_history_item = 2131427444;
        public static final int list_key_broad_item = 2131427445;
        public static final int list_ledge_item = 2131427446;
        public static final int list_name_detail_item = 2131427447;
        public static final int list_order_item = 2131427448;
        public static final int list_phone_any_left = 2131427449;
        public static final int list_phone_any_right = 2131427450;
        public static final int list_quick_result_item = 2131427451;
        public static final int list_sex_name_item = 2131427452;
        public static final int list_song_detail_content = 2131427453;
        public static final int list_song_detail_title = 2131427454;
        public static final int list_song_main_item = 2131427455;
        public static final int list_song_sub_content = 2131427456;
        public static final int list_start_name_item = 2131427457;
        public static final int list_ts_name_history_item = 2131427458;
        public static final int list_vip_name_detail_item = 2131427459;
        public static final int list_yuyi_item = 2131427460;
        public static final int mkname_result_tab_item = 2131427475;
        public static final int pickerview_custom_lunar = 2131427511;
        public static final int recommend_header_view = 2131427514;
        public static final int tab_item = 2131427519;
        public static final int view_mk_name_score = 2131427535;
        public static final int view_mk_name_txt = 2131427536;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int back_yellow = 2131492864;
        public static final int bg_quick_login_select = 2131492865;
        public static final int bg_quick_login_un_select = 2131492866;
        public static final int ic_about_lxwm = 2131492867;
        public static final int ic_about_rjpj = 2131492868;
        public static final int ic_about_us = 2131492869;
        public static final int ic_about_yhxy = 2131492870;
        public static final int ic_about_zxzh = 2131492871;
        public static final int ic_animal_gou = 2131492872;
        public static final int ic_animal_hou = 2131492873;
        public static final int ic_animal_hu = 2131492874;
        public static final int ic_animal_ji = 2131492875;
        public static final int ic_animal_long = 2131492876;
        public static final int ic_animal_ma = 2131492877;
        public static final int ic_animal_niu = 2131492878;
        public static final int ic_animal_she = 2131492879;
        public static final int ic_animal_shu = 2131492880;
        public static final int ic_animal_tu = 2131492881;
        public static final int ic_animal_yang = 2131492882;
        public static final int ic_animal_zhu = 2131492883;
        public static final int ic_back = 2131492884;
        public static final int ic_back_login = 2131492885;
        public static final int ic_book_qmzs = 2131492886;
        public static final int ic_book_scdj = 2131492887;
        public static final int ic_book_sesx = 2131492888;
        public static final int ic_book_tag = 2131492889;
        public static final int ic_book_xsqy = 2131492890;
        public static final int ic_change_pwd = 2131492891;
        public static final int ic_conct_us = 2131492892;
        public static final int ic_contact_us = 2131492893;
        public static final int ic_custom_select = 2131492894;
        public static final int ic_custom_unselect = 2131492895;
        public static final int ic_daosanjiao = 2131492896;
        public static final int ic_default_head = 2131492897;
        public static final int ic_find_select = 2131492898;
        public static final int ic_find_unselect = 2131492899;
        public static final int ic_finish_status = 2131492900;
        public static final int ic_gsc_bg = 2131492901;
        public static final int ic_hyqa_new = 2131492902;
        public static final int ic_hyqy_bg = 2131492903;
        public static final int ic_launcher = 2131492904;
        public static final int ic_launcher_round = 2131492905;
        public static final int ic_logo = 2131492906;
        public static final int ic_make_history = 2131492907;
        public static final int ic_make_name_four = 2131492908;
        public static final int ic_make_name_select = 2131492909;
        public static final int ic_make_name_unselect = 2131492910;
        public static final int ic_mkname_collect = 2131492911;
        public static final int ic_mkname_collect_ed = 2131492912;
        public static final int ic_my_collect = 2131492913;
        public static final int ic_my_select = 2131492914;
        public static final int ic_my_unselect = 2131492915;
        public static final int ic_name_ledge_1 = 2131492916;
        public static final int ic_name_ledge_2 = 2131492917;
        public static final int ic_name_ledge_3 = 2131492918;
        public static final int ic_name_ledge_4 = 2131492919;
        public static final int ic_name_ledge_5 = 2131492920;
        public static final int ic_name_top = 2131492921;
        public static final int ic_parent_name = 2131492922;
        public static final int ic_phone_test = 2131492923;
        public static final int ic_quick_model = 2131492924;
        public static final int ic_search = 2131492925;
        public static final int ic_setting_out = 2131492926;
        public static final int ic_setting_phone = 2131492927;
        public static final int ic_setting_pwd = 2131492928;
        public static final int ic_tearch_name = 2131492929;
        public static final int ic_test_history = 2131492930;
        public static final int ic_test_name_select = 2131492931;
        public static final int ic_test_name_unselect = 2131492932;
        public static final int ic_tianzige_bg = 2131492933;
        public static final int ic_vip_icon = 2131492934;
        public static final int ic_wait_status = 2131492935;
        public static final int ic_wchat = 2131492936;
        public static final int ic_wechat = 2131492937;
        public static final int ic_zfb = 2131492938;
        public static final int make_name_ai = 2131492939;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int ai_content = 2131623963;
        public static final int animal_detail = 2131623964;
        public static final int app_name = 2131623965;
        public static final int ledge_detail = 2131623988;
        public static final int song_data = 2131624060;
        public static final int start_name_detail = 2131624061;

        private string() {
        }
    }

    public static final class style {
        public static final int MyCheckBox = 2131689714;
        public static final int Theme_MakeName = 2131689890;
        public static final int Theme_MakeName_AppBarOverlay = 2131689891;
        public static final int Theme_MakeName_NoActionBar = 2131689892;
        public static final int Theme_MakeName_PopupOverlay = 2131689893;
        public static final int castBottomSheet = 2131690207;
        public static final int fullDialog = 2131690209;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2131820544;
        public static final int data_extraction_rules = 2131820545;
        public static final int network_security_config = 2131820546;

        private xml() {
        }
    }

    private R() {
    }
}
